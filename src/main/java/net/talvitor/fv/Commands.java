/*
 * Handles the /fake command for in-game players who have the FakeVamoose.use permission. A single
 * subcommand (afk, unafk, join or leave) reads the matching message template from the plugin
 * config, turns & into section-sign colour codes, fills in the player's name placeholders and
 * broadcasts the result to the whole server. It reaches the config through Main.getPlugin, so it
 * needs Main to have been enabled first.
 */
package net.talvitor.fv;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commands implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(cs instanceof Player) {
			Player p = (Player) cs;
			if(p.hasPermission("FakeVamoose.use")) {
				// No arguments, or "help" as the first argument, shows the help list; two or more
				// arguments give an error.
				if(!(args.length == 0) && !args[0].equalsIgnoreCase("help")) {
					if(args.length == 1) {
						if(args[0].equalsIgnoreCase("afk")) {
							String afkmsg = Main.getPlugin().getConfig().getString("AFK");
							// Every & is replaced, including literal ones, so "&6Player" becomes
							// "§6Player".
							afkmsg = afkmsg.replace("&", "§");
							// With the default AFK template and display name Steve, the line
							// becomes "§6Player §cSteve §6is now AFK.".
							afkmsg = afkmsg.replace("{PLAYER}", p.getName());
							afkmsg = afkmsg.replace("{DISPLAYNAME}", p.getDisplayName());
							Bukkit.broadcastMessage(afkmsg);
							
							return true;
						} else if(args[0].equalsIgnoreCase("unafk")) {
							String unafkmsg = Main.getPlugin().getConfig().getString("UNAFK");
							unafkmsg = unafkmsg.replace("&", "§");
							unafkmsg = unafkmsg.replace("{PLAYER}", p.getName());
							unafkmsg = unafkmsg.replace("{DISPLAYNAME}", p.getDisplayName());
							Bukkit.broadcastMessage(unafkmsg);
							
							return true;
						} else if(args[0].equalsIgnoreCase("join")) {
							String joinmsg = Main.getPlugin().getConfig().getString("JOIN");
							joinmsg = joinmsg.replace("&", "§");
							joinmsg = joinmsg.replace("{PLAYER}", p.getName());
							joinmsg = joinmsg.replace("{DISPLAYNAME}", p.getDisplayName());
							Bukkit.broadcastMessage(joinmsg);
							
							return true;
						} else if (args[0].equalsIgnoreCase("leave")) {
							String leavemsg = Main.getPlugin().getConfig().getString("LEAVE");
							leavemsg = leavemsg.replace("&", "§");
							leavemsg = leavemsg.replace("{PLAYER}", p.getName());
							leavemsg = leavemsg.replace("{DISPLAYNAME}", p.getDisplayName());
							Bukkit.broadcastMessage(leavemsg);
							
							return true;
						} else {
							// An unknown single word is echoed back to the player.
							p.sendMessage("Ahem.. " + args[0] + " is not a valid subcommand.");
							return true;
						}
					} else {
						p.sendMessage(ChatColor.RED + "That is not a valid subcommand.");
						return true;
					}
				} else {
					p.sendMessage("§6=== §lFakeVamoose §6===");
					p.sendMessage("§e/fake afk");
					p.sendMessage("§e/fake unafk");
					p.sendMessage("§e/fake join");
					p.sendMessage("§e/fake leave");
					return true;
				}
			} else {
				
				// Returning false makes Bukkit show the command's usage text instead.
				return false;
			}
		} else {
			// The console and other non-player senders get an error but still return true.
			cs.sendMessage(ChatColor.RED + "This is to be used by in game players only.");
			return true;
		}
	}
}
