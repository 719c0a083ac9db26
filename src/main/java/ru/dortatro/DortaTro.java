/*
 * Plugin entry point that writes the default config.yml if absent, binds the "hearts" command to a
 * HeartsCommand executor and registers a HeartsGUI listener so shop clicks are handled.
 */
package ru.dortatro;

import org.bukkit.plugin.java.JavaPlugin;

public class DortaTro extends JavaPlugin {

    @Override
    public void onEnable() {
        getLogger().info("Плагин HeartsShop был включен!");
        saveDefaultConfig(); // Сохраняем config.yml

        // Регистрируем команду
        getCommand("hearts").setExecutor(new HeartsCommand(this));

        // Регистрируем события для GUI
        getServer().getPluginManager().registerEvents(new HeartsGUI(this), this);
    }

    @Override
    public void onDisable() {
        getLogger().info("Плагин HeartsShop был отключен!");
    }
}
