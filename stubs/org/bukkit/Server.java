// Bukkit API stand-in: the Minecraft server with one player. main starts the plugin from plugin.yml and plays the
// arguments: the player's diamonds, then each /command typed and each slot clicked in the open inventory.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Player player = new Player();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();

    public PluginManager getPluginManager() { return pluginManager; }
    public Command getCommand(String name) { return commands.get(name); }

    public void run(String... args) throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        plugin.onEnable();
        ItemStack diamonds = new ItemStack(Material.DIAMOND, Integer.parseInt(args[0]));
        player.getInventory().addItem(diamonds);
        for (String arg : Arrays.copyOfRange(args, 1, args.length)) {
            // The whole text after the slash is taken as the command name, and the executor always
            // gets an empty argument array, unlike Bukkit, which splits off arguments.
            if (arg.startsWith("/")) getCommand(arg.substring(1)).execute(player, arg.substring(1));
            else pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(arg)));
            System.out.println(arg + ": max health " + player.getMaxHealth() + ", diamonds " + diamonds.getAmount());
        }
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception { new Server().run(args); }
}
