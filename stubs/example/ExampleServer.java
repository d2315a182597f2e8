// The host: loads the mod as Forge would, runs a single-player server and takes typed lines.
package example;

import java.util.*;
import net.minecraft.commands.Commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ExampleServer {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerPlayer player = new ServerPlayer(server, new BlockPos(0, 64, 0), 4);

    public ExampleServer() throws ReflectiveOperationException {
        net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.load(com.example.lootdrops.LootDropsMod.class);
        server.start();
        server.players.add(player);
    }

    public static void main(String[] args) throws Exception {
        ExampleServer host = new ExampleServer();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) host.handle(in.nextLine());
    }

    public void handle(String line) {
        String[] w = (line.trim() + " 0 0 0").split("\\s+");
        var menu = player.containerMenu;
        try {
            switch (w[0]) {
                case "tick" -> server.tick(Integer.parseInt(w[1]));
                case "use" -> player.use(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])));
                // Unlike the game's /give, whatever does not fit in the inventory is neither
                // dropped nor reported; the add result is ignored.
                case "give" -> player.m_150109_().m_36054_(new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(w[1])), Integer.parseInt(w[2])));
                case "click" -> menu.m_150399_(Integer.parseInt(w[1]), w[2].equals("right") ? 1 : 0, w[2].equals("quick") ? ClickType.QUICK_MOVE : ClickType.PICKUP, player);
                case "close" -> player.m_6915_();
                case "inv" -> {
                    for (int i = 0; i < 36; i++) print("inventory " + i, player.m_150109_().m_8020_(i));
                    for (int i = 0; menu != null && i < menu.f_38839_.size(); i++) print("menu slot " + i, menu.f_38839_.get(i).m_7993_());
                    if (menu != null) print("carried", menu.carried);
                }
                default -> server.dispatcher.execute(line.trim(), new CommandSourceStack(player, player.opLevel));
            }
        } catch (Exception e) {
            System.out.println("[error] " + e);
        }
    }

    private static void print(String where, ItemStack stack) { if (!stack.m_41619_()) System.out.println("[" + where + "] " + stack); }
}
