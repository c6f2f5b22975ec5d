// Stand-in: Minecraft EntityTrackerEntry.
package net.minecraft;

public class class_3231 {}
