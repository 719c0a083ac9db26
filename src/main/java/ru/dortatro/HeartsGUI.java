/*
 * Builds a three-row chest menu for trading maximum health for diamonds, and handles clicks in it.
 * The static openShop fills the menu from config prices and limits. The listener instance
 * recognises the menu only by its title, cancels every click there, and picks buyHearts or
 * sellHearts by the clicked item's display name. Hearts are counted as max health divided by two,
 * so each trade changes max health by 2.0. Both trades reread prices and limits from the config at
 * click time rather than using the values shown in the menu.
 */
package ru.dortatro;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HeartsGUI implements Listener {
    private final DortaTro plugin;

    public HeartsGUI(DortaTro plugin) {
        this.plugin = plugin;
    }

    /**
     * Does not depend on a listener instance; plugin is used only to read buy-price, sell-price,
     * min-hearts and max-hearts.
     */
    public static void openShop(Player player, DortaTro plugin) {
        // This title must stay identical to the one compared in onInventoryClick, or clicks in the
        // menu are no longer intercepted.
        Inventory shop = Bukkit.createInventory(null, 27, ChatColor.RED + "Магазин сердец");


        // Кнопка покупки
        ItemStack buyHearts = new ItemStack(Material.RED_DYE);
        ItemMeta buyMeta = buyHearts.getItemMeta();
        buyMeta.setDisplayName(ChatColor.GREEN + "Купить сердце");
        buyMeta.setLore(Arrays.asList(
                ChatColor.YELLOW + "Нажмите для покупки 1 сердца",
                ChatColor.GOLD + "Стоимость: " + plugin.getConfig().getInt("buy-price") + " алмазов"
        ));
        buyHearts.setItemMeta(buyMeta);

        // Кнопка продажи
        ItemStack sellHearts = new ItemStack(Material.RED_WOOL);
        ItemMeta sellMeta = sellHearts.getItemMeta();
        sellMeta.setDisplayName(ChatColor.RED + "Продать сердце");
        sellMeta.setLore(Arrays.asList(
                ChatColor.YELLOW + "Нажмите для продажи 1 сердца",
                ChatColor.GOLD + "Награда: " + plugin.getConfig().getInt("sell-price") + " алмазов"
        ));
        sellHearts.setItemMeta(sellMeta);

        // Информация о текущем количестве сердец
        ItemStack info = new ItemStack(Material.BOOK);
        ItemMeta infoMeta = info.getItemMeta();
        infoMeta.setDisplayName(ChatColor.AQUA + "Информация");
        // The book shows max health halved as a double, e.g. 21.0 shows 10.5, while the trade
        // methods truncate it to an int.
        infoMeta.setLore(Arrays.asList(
                ChatColor.WHITE + "Текущие сердца: " + ChatColor.GREEN + player.getMaxHealth() / 2,
                ChatColor.WHITE + "Минимум сердец: " + ChatColor.RED + plugin.getConfig().getInt("min-hearts"),
                ChatColor.WHITE + "Максимум сердец: " + ChatColor.GREEN + plugin.getConfig().getInt("max-hearts")
        ));
        info.setItemMeta(infoMeta);

        // Установка предметов в инвентарь
        shop.setItem(11, buyHearts);
        shop.setItem(13, info);
        shop.setItem(15, sellHearts);

        // Заполнение пустых слотов серыми стеклянными панелями
        ItemStack filler = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
        ItemMeta fillerMeta = filler.getItemMeta();
        fillerMeta.setDisplayName(ChatColor.BLACK + "");
        filler.setItemMeta(fillerMeta);

        // Runs after the three buttons are placed, so only empty slots get filler; the filler's
        // name is just a colour code, matches neither button, and clicking it does nothing.
        for (int i = 0; i < 27; i++) {
            if (shop.getItem(i) == null) {
                shop.setItem(i, filler);
            }
        }

        player.openInventory(shop);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        // Проверяем, что клик произошел в инвентаре нашего магазина
        if (event.getView().getTitle().equals(ChatColor.RED + "Магазин сердец")) {
            // Cancelling before the other checks means non-player clicks and filler clicks still
            // cannot move items.
            event.setCancelled(true); // Отменяем перемещение предметов

            if (!(event.getWhoClicked() instanceof Player)) {
                return;
            }

            Player player = (Player) event.getWhoClicked();
            ItemStack clicked = event.getCurrentItem();

            if (clicked == null || !clicked.hasItemMeta()) {
                return;
            }

            String itemName = clicked.getItemMeta().getDisplayName();

            // Buttons are matched by their exact coloured display name, so a name change in
            // openShop needs the same change here.
            if (itemName.equals(ChatColor.GREEN + "Купить сердце")) {
                buyHearts(player);
            } else if (itemName.equals(ChatColor.RED + "Продать сердце")) {
                sellHearts(player);
            }
        }
    }

    private void buyHearts(Player player) {
        int buyPrice = plugin.getConfig().getInt("buy-price");
        int maxHearts = plugin.getConfig().getInt("max-hearts");
        // The cast applies before the division: 21.0 max health becomes 21, then 10 hearts.
        int currentHearts = (int) player.getMaxHealth() / 2;

        if (currentHearts >= maxHearts) {
            player.sendMessage(ChatColor.RED + "У вас уже максимальное количество сердец!");
            return;
        }

        ItemStack diamonds = new ItemStack(Material.DIAMOND, buyPrice);

        // containsAtLeast counts diamonds across all stacks, e.g. with buy-price 5 stacks of 3 and
        // 2 pass.
        if (!player.getInventory().containsAtLeast(diamonds, buyPrice)) {
            player.sendMessage(ChatColor.RED + "У вас недостаточно алмазов! Нужно " + buyPrice + " алмазов.");
            return;
        }

        player.getInventory().removeItem(diamonds);
        player.setMaxHealth(player.getMaxHealth() + 2.0); // Увеличиваем здоровье на 1 сердце
        // A purchase also heals the player fully to the new maximum.
        player.setHealth(player.getMaxHealth()); // Восстанавливаем полное здоровье
        player.sendMessage(ChatColor.GREEN + "Вы купили 1 сердце за " + buyPrice + " алмазов!");
        player.closeInventory();
    }

    private void sellHearts(Player player) {
        int sellPrice = plugin.getConfig().getInt("sell-price");
        int minHearts = plugin.getConfig().getInt("min-hearts");
        int currentHearts = (int) player.getMaxHealth() / 2;

        // With min-hearts 1, a player at 2 hearts may sell down to 1; at exactly 1 the sale is
        // refused.
        if (currentHearts <= minHearts) {
            player.sendMessage(ChatColor.RED + "Вы не можете продать больше сердец! Минимум: " + minHearts + " сердец.");
            return;
        }

        player.setMaxHealth(player.getMaxHealth() - 2.0); // Уменьшаем здоровье на 1 сердце

        // Проверяем, чтобы текущее здоровье не было больше максимального
        if (player.getHealth() > player.getMaxHealth()) {
            player.setHealth(player.getMaxHealth());
        }

        ItemStack diamonds = new ItemStack(Material.DIAMOND, sellPrice);
        // Не поместившиеся в инвентарь алмазы выбрасываем рядом с игроком
        for (ItemStack leftover : player.getInventory().addItem(diamonds).values()) {
            // addItem returns only the stacks that did not fit, so an empty result drops nothing.
            player.getWorld().dropItemNaturally(player.getLocation(), leftover);
        }
        player.sendMessage(ChatColor.GREEN + "Вы продали 1 сердце за " + sellPrice + " алмазов!");
        // Closing after a successful trade keeps the now outdated heart count in the info book off
        // screen.
        player.closeInventory();
    }
}
