// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private String name;
    private FileConfiguration config;

    public void init(Server server, String name) { this.server = server; this.name = name; }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Logger getLogger() { return Logger.getLogger(name); }
    public Command getCommand(String name) { return server.getCommand(name); }
    /**
     * Loads bundled config.yml without writing a file; before this, getConfig gives null.
     */
    public void saveDefaultConfig() { config = new Yaml().loadAs(getClass().getResourceAsStream("/config.yml"), FileConfiguration.class); }
    public FileConfiguration getConfig() { return config; }
}
