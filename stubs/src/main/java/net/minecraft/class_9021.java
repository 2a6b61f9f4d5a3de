// Stand-in for FixedNumberFormat.
package net.minecraft;

public record class_9021(class_2561 text) {}
