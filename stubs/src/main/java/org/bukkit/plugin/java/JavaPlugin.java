// Bukkit stand-in; also the server, which loads the plug-in and ticks its tasks.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
    private static File loading;
    private final File dataFolder = loading, configFile = new File(dataFolder, "config.yml");
    private final FileConfiguration config = new FileConfiguration(new LinkedHashMap<>(), new HashMap<>());
    private final List<Listener> listeners = new ArrayList<>();
    public final List<BukkitRunnable> tasks = new ArrayList<>();
    private boolean enabled;

    {
        // The config is read once, at construction; Bukkit reads it on the first getConfig and
        // also adds defaults from the jar's config.yml.
        try (Reader reader = new FileReader(configFile)) {
            config.values().putAll(new Yaml().<Map<String, Object>>load(reader));
        } catch (IOException | NullPointerException e) {
            // none yet, or empty
        }
    }

    public static JavaPlugin load(File server) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        (loading = new File(server, "plugins/" + description.get("name"))).getParentFile().mkdirs();
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.setEnabled(true);
        return plugin;
    }

    public abstract void onEnable();

    public void setEnabled(boolean enabled) {
        // Turning the plug-in off calls no onDisable here, unlike Bukkit.
        if (this.enabled != enabled && (this.enabled = enabled)) onEnable();
    }

    public void saveConfig() {
        try (Writer writer = new FileWriter(configFile)) {
            new Yaml().dump(config.values(), writer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isEnabled() { return enabled; }
    public String getName() { return dataFolder.getName(); }
    public File getDataFolder() { return dataFolder; }
    public FileConfiguration getConfig() { return config; }
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }

    public boolean tick() {
        new ArrayList<>(tasks).forEach(BukkitRunnable::tick);
        return !tasks.isEmpty();
    }
}
