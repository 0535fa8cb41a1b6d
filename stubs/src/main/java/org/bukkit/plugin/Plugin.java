// Bukkit stand-in.
package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

public interface Plugin {
    String getName();
    /**
     * Gives a JavaPlugin, which serves as the server here, where Bukkit's gives a Server.
     */
    JavaPlugin getServer();
}
