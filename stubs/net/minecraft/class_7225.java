// Stand-in: Minecraft RegistryWrapper; the stand-in's lookups are the static registries.
package net.minecraft;

public interface class_7225 {
  interface class_7874 {}
}
