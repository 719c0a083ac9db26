/*
 * Sends players to the hearts shop: a Player sender gets HeartsGUI.openShop with this plugin, and
 * any other sender gets a red message instead.
 */
package ru.dortatro;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HeartsCommand implements CommandExecutor {
    private final DortaTro plugin;

    public HeartsCommand(DortaTro plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Эта команда только для игроков!");
            // Both branches return true, so Bukkit never prints the command's usage text.
            return true;
        }

        HeartsGUI.openShop((Player) sender, plugin);
        return true;
    }
}
