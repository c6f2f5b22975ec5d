/*
 * Starts and times a short arcade play animation on the server and shares its start tick with
 * clients. startPlaying records the game time, marks the entity changed and sends a block update
 * whose packet carries the saved start tick. getAnimationTime turns that tick into an elapsed time
 * for rendering, or -1 outside the 40-tick window, while a separate in-memory cooldown spaces out
 * the play sound.
 */
package com.peldafen.cobblefurnies.block.entity;

import com.peldafen.cobblefurnies.CobbleFurnies;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_3419;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/**
 * Stores the synchronized activation time for an arcade machine.
 */
public class ArcadeBlockEntity extends class_2586 {

    public static final int PLAY_DURATION_TICKS = 40;

    private static final String ANIMATION_STARTED_AT = "AnimationStartedAt";
    private static final int SOUND_COOLDOWN_TICKS = 90;

    /**
     * -1 means no play is recorded; it is also the fallback when a loaded tag lacks the key.
     */
    private long animationStartedAt = -1;
    /**
     * Game time before which the sound stays silent; it is not saved, so it is zero after loading
     * and the next play sounds.
     */
    private long soundAvailableAt;

    public ArcadeBlockEntity(class_2338 pos, class_2680 state) {
        super(class_7923.field_41181.method_17966(CobbleFurnies.id("arcade")).orElseThrow(), pos, state);
    }

    public boolean startPlaying() {
        // Runs only on the server, on a live entity, and only when no play is in progress, so
        // clicks during the 40 ticks are ignored.
        if (this.field_11863 == null || this.field_11863.field_9236 || this.method_11015() || this.getAnimationTime(0.0F) >= 0.0F) {
            return false;
        }

        this.animationStartedAt = this.field_11863.method_8510();
        this.method_5431();

        class_2680 state = this.method_11010();
        // Flag 2 sends the change to clients
        this.field_11863.method_8413(this.field_11867, state, state, class_2248.field_31028);

        // Example: a play at tick 100 sounds and moves the next sound to 190; a play at tick 140
        // animates silently, and one at 190 sounds again.
        if (this.animationStartedAt >= this.soundAvailableAt) {
            this.soundAvailableAt = this.animationStartedAt + SOUND_COOLDOWN_TICKS;
            this.field_11863.method_43128(null, this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 1.0, this.field_11867.method_10260() + 0.5, class_7923.field_41172.method_17966(CobbleFurnies.id("block.arcade.play")).orElseThrow(), class_3419.field_15245, 1.0F, 1.0F);
        }

        return true;
    }

    public float getAnimationTime(float partialTick) {
        if (this.field_11863 == null || this.animationStartedAt < 0) {
            return -1.0F;
        }

        // Example: started at 1000, game time 1010 and partial tick 0.25 give 10.25; at 1040 or
        // later, or with a game time below the start, the result is -1.
        long elapsedTicks = this.field_11863.method_8510() - this.animationStartedAt;
        return elapsedTicks >= 0 && elapsedTicks < PLAY_DURATION_TICKS ? elapsedTicks + partialTick : -1.0F;
    }

    @Override
    protected void method_11007(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11007(tag, registries);
        tag.method_10544(ANIMATION_STARTED_AT, this.animationStartedAt);
    }

    @Override
    protected void method_11014(class_2487 tag, class_7225.class_7874 registries) {
        super.method_11014(tag, registries);
        this.animationStartedAt = tag.method_10545(ANIMATION_STARTED_AT) ? tag.method_10537(ANIMATION_STARTED_AT) : -1;
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registries) {
        // Uses the entity's saved data as the update tag, so the start tick reaches the client
        // renderer.
        return this.method_58692(registries);
    }

    public class_2622 getUpdatePacket() {
        return class_2622.method_38585(this);
    }

    @Override
    public class_2596 method_38235() {
        return this.getUpdatePacket();
    }
}
