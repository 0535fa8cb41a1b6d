// Bukkit stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
    private JavaPlugin server;
    private long wait, period;

    /**
     * Returns nothing and accepts a second scheduling, where Bukkit returns a task and throws if
     * one is already scheduled.
     */
    public void runTaskTimer(Plugin plugin, long delay, long period) {
        (server = plugin.getServer()).tasks.add(this);
        wait = delay;
        this.period = period;
    }

    public void cancel() { server.tasks.remove(this); }

    public void tick() {
        if (--wait > 0) return;
        wait = period;
        run();
    }
}
