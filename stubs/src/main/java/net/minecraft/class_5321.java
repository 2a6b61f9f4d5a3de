// Stand-in for RegistryKey.
package net.minecraft;

public record class_5321<T>(String id) {}
