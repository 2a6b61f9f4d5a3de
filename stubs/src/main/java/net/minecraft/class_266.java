// Stand-in for ScoreboardObjective.
package net.minecraft;

import java.util.Map;

public record class_266(class_2561 displayName, Map<String, class_9014> scores) {}
