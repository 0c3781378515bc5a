// Stand-in of the host (Minecraft 1.21.1): which criteria of one advancement a player has been granted.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AdvancementProgress {
    private final Map<String, Boolean> granted = new LinkedHashMap<>();

    public AdvancementProgress(Collection<String> criteria) {
        criteria.forEach(name -> granted.put(name, false));
    }

    /**
     * Done here means every listed criterion is granted. The game's progress is built empty and
     * filled by update with requirement groups, and it is done when each group has at least one
     * granted criterion.
     */
    public boolean isDone() {
        return !granted.isEmpty() && !granted.containsValue(false);
    }

    public boolean grantProgress(String criterion) {
        return granted.replace(criterion, false, true);
    }

    public Iterable<String> getRemainingCriteria() {
        List<String> remaining = new ArrayList<>();
        granted.forEach((name, done) -> {
            if (!done) remaining.add(name);
        });
        return remaining;
    }
}
