// Stand-in for Minecraft's Registry (intermediary class_2378): maps ids to entries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new HashMap<>();

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        // A repeated id overwrites the entry here; Minecraft's registry throws instead.
        registry.entries.put(key.method_29177(), entry);
        return entry;
    }

    public T get(class_2960 id) { return entries.get(id); }
    public Set<class_2960> getIds() { return entries.keySet(); }
}
