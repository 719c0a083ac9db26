/*
 * Plays the plugin through the stub Server: each run gives the player the first argument's
 * diamonds, then replays typed commands and clicked slots. JUnit builds a new instance per test
 * method, so every test starts with a fresh Server and player.
 */
package ru.dortatro;

import static org.junit.Assert.*;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.junit.Test;

public class HeartsShopTest {
    private final Server server = new Server();

    @Test
    public void heartsOpensShopWhoseClicksAreCancelledAndRefusesConsole() throws Exception {
        server.run("0", "/hearts");
        assertEquals(Material.RED_DYE, server.player.getOpenInventory().getItem(11).getType());
        InventoryClickEvent click = new InventoryClickEvent(server.player, 13);
        server.getPluginManager().callEvent(click);
        assertTrue(click.isCancelled());
        String[] said = new String[1];
        server.getCommand("hearts").execute(message -> said[0] = message, "hearts");
        assertTrue(said[0].startsWith("§c"));
    }

    @Test
    public void buysOneHeartThenLacksDiamonds() throws Exception {
        // From 12 diamonds the first buy costs 10 and lifts max health from 20 to 22; the second
        // click finds only 2 diamonds and changes nothing.
        server.run("12", "/hearts", "11", "/hearts", "11");
        assertEquals(22, server.player.getMaxHealth(), 0);
        assertEquals(2, server.player.getInventory().getItem(0).getAmount());
    }

    @Test
    public void sellsDownToMinHearts() throws Exception {
        server.player.setMaxHealth(4);
        // At 4 max health the first sell drops it to 2 and pays 5 diamonds; the second sell
        // changes nothing.
        server.run("0", "/hearts", "15", "/hearts", "15");
        assertEquals(2, server.player.getMaxHealth(), 0);
        assertEquals(5, server.player.getInventory().getItem(0).getAmount());
    }
}
