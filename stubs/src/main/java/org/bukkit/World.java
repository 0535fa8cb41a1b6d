// Bukkit stand-in: a world, its block ids by x, y, z.
package org.bukkit;

import java.util.*;

public class World extends LinkedHashMap<List<Integer>, String> {
}
