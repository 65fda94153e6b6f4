// Stand-in for Minecraft's RequirementsStrategy: only what this mod calls.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    // AND: every criterion is its own requirement
    RequirementsStrategy f_15978_ = criteria -> criteria.stream().map(c -> new String[]{c}).toArray(String[][]::new);
    // OR: one requirement met by any criterion
    RequirementsStrategy f_15979_ = criteria -> new String[][]{criteria.toArray(new String[0])};

    // createRequirements
    String[][] m_15985_(Collection<String> criteria);
}
