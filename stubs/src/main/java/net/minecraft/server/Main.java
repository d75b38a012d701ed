// Stand-in for Minecraft's game, not its code: loads the mod and plays a single-player world from typed lines.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static final int WIDTH = 320, HEIGHT = 240;
    public final ServerLevel level = new ServerLevel(new ResourceKey(new ResourceLocation("overworld")));
    public final Level client = new Level(true, level.m_46472_());
    public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
    public final ServerPlayer player;
    public final Player clientPlayer;

    /** Loads the mod (once a process), makes the world and its op player Dev at (0, 64, 0), who joins. */
    public Main() throws Exception {
        ModLoader.load();
        player = new ServerPlayer(level, "Dev");
        player.m_6034_(0, 64, 0);
        level.entities.add(player);
        clientPlayer = new Player(client, "Dev");
        clientPlayer.uuid = player.uuid;
        Minecraft.m_91087_().f_91074_ = clientPlayer;
        Minecraft.m_91087_().f_91073_ = client;
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
        say("commands: /" + String.join(" /", dispatcher.names()));
        join();
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        Main game = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Input ends at end of stream or at a line reading stop; an exception from one line is
        // printed and the next line is read.
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                game.run(line);
            } catch (Exception e) {
                say("error: " + e);
            }
        }
    }

    public static void say(String line) {
        System.out.println(line);
    }

    public static String xyz(double x, double y, double z) {
        return String.format(Locale.ROOT, "%.1f %.1f %.1f", x, y, z);
    }

    public void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) tick();
            }
            case "time" -> level.dayTime = client.dayTime = Long.parseLong(words[1]);
            case "setblock" -> setblock(new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])), words[4], words.length > 5 && words[5].equals("open"));
            case "give" -> give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
            case "summon" -> summon(words[1], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
            case "tp" -> {
                double x = Double.parseDouble(words[1]), y = Double.parseDouble(words[2]), z = Double.parseDouble(words[3]);
                if (words.length > 5) player.m_19890_(x, y, z, Float.parseFloat(words[4]), Float.parseFloat(words[5]));
                else player.m_6021_(x, y, z);
            }
            case "sleep" -> {
                PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player);
                MinecraftForge.EVENT_BUS.post(event);
                say(event.getResultStatus() == null ? player + " sleeps" : player + " can't sleep: " + event.getResultStatus());
            }
            case "advancement" -> {
                say(player + " has made the advancement " + words[1]);
                MinecraftForge.EVENT_BUS.post(new AdvancementEvent.AdvancementEarnEvent(player, new Advancement(new ResourceLocation(words[1]))));
            }
            case "rain" -> level.raining = client.raining = words[1].equals("on");
            case "rejoin" -> join();
            case "seed" -> {
                level.f_46441_ = RandomSource.create(Long.parseLong(words[1]));
                client.f_46441_ = RandomSource.create(Long.parseLong(words[1]));
            }
            case "frame" -> frame(words[1]);
            case "menu" -> menu(words[1]);
            case "status" -> status();
            case "" -> { }
            default -> {
                if (!words[0].startsWith("/")) throw new IllegalArgumentException("unknown line: " + line);
                try {
                    // Every slash command runs as the player with permission level 4, whatever the
                    // line.
                    dispatcher.execute(line.trim().substring(1), new CommandSourceStack(player, level, 4));
                } catch (CommandSyntaxException e) {
                    say(e.getMessage());
                }
            }
        }
    }

    /** One game tick: the level's START, each living entity, the level's END, removals, then both players' START and END. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
        // The list is copied so that handlers may add or remove entities while it is walked;
        // entities marked removed are only dropped after END, so END handlers still see them.
        for (Entity entity : List.copyOf(level.entities)) {
            if (entity.removed) continue;
            entity.f_19797_++;
            if (entity instanceof LivingEntity living) {
                MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(living));
                living.m_8107_();
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        for (Entity entity : List.copyOf(level.entities)) {
            if (entity.removed && level.entities.remove(entity)) say(entity + " removed");
        }
        // Only the position is copied to the client player each tick; its rotation changes only
        // where a call sets it directly, such as the teleport in ServerPlayer.
        clientPlayer.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
        for (Player each : List.of(player, clientPlayer)) {
            for (TickEvent.Phase phase : TickEvent.Phase.values()) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(phase, each));
        }
        level.dayTime++;
        level.gameTime++;
        client.dayTime++;
        client.gameTime++;
    }

    private void join() {
        say(player + " joined the game");
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private void setblock(BlockPos pos, String name, boolean open) {
        Block block = switch (name) {
            case "stone" -> Blocks.STONE;
            case "air" -> Blocks.AIR;
            case "torch" -> Blocks.f_50081_;
            case "oak_door" -> Blocks.OAK_DOOR;
            default -> throw new IllegalArgumentException("unknown block " + name);
        };
        BlockState state = block.m_49966_();
        if (block instanceof DoorBlock) {
            state = state.m_61124_(DoorBlock.f_52727_, open);
            // A door is placed as two blocks: the upper half goes one block up with the same open
            // value, then the lower half at pos.
            level.m_7731_(pos.m_7494_(), state.m_61124_(DoorBlock.f_52730_, DoubleBlockHalf.UPPER), 3);
        }
        level.m_7731_(pos, state, 3);
    }

    private void give(String id, int count) {
        Item item = ForgeRegistries.ITEMS.m_7745_(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("unknown item " + id);
        Inventory inventory = player.m_150109_();
        // The whole count goes into the first empty slot, with no merging into stacks already held
        // and no cap at the item's stack size, unlike the game's give command.
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (inventory.m_8020_(slot).m_41619_()) {
                inventory.m_6836_(slot, new ItemStack(item, count));
                return;
            }
        }
        say("inventory full");
    }

    private void summon(String id, double x, double y, double z) {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.m_7745_(new ResourceLocation(id));
        if (type == null) throw new IllegalArgumentException("unknown entity type " + id);
        Entity entity = type.m_20615_(level);
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
    }

    /** A client frame: the fog, each entity's renderer texture (the client sees the server's entities), the overlays. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void frame(String file) throws Exception {
        ViewportEvent.RenderFog fog = new ViewportEvent.RenderFog(144, 192);
        MinecraftForge.EVENT_BUS.post(fog);
        say("fog " + fog.near + " to " + fog.far);
        Minecraft mc = Minecraft.m_91087_();
        for (Entity entity : level.entities) {
            EntityRendererProvider provider = mc.renderers.get(entity.type);
            if (provider == null) continue;
            EntityRenderer renderer = provider.create(new EntityRendererProvider.Context());
            say("render " + entity + " with " + renderer.m_5478_(entity));
        }
        GuiGraphics graphics = new GuiGraphics(WIDTH, HEIGHT);
        for (IGuiOverlay overlay : mc.overlays.values()) overlay.render(new ForgeGui(), graphics, 1, WIDTH, HEIGHT);
        save(graphics, file);
    }

    private void menu(String file) throws Exception {
        TitleScreen screen = new TitleScreen();
        screen.f_96543_ = WIDTH;
        screen.f_96544_ = HEIGHT;
        GuiGraphics graphics = new GuiGraphics(WIDTH, HEIGHT);
        screen.m_88315_(graphics, 0, 0, 1);
        save(graphics, file);
    }

    private static void save(GuiGraphics graphics, String file) throws Exception {
        ImageIO.write(graphics.image, "png", new File(file));
        say("saved " + file);
    }

    private void status() {
        say(player + " at " + xyz(player.m_20185_(), player.m_20186_(), player.m_20189_()) + " yaw " + player.m_146908_() + " pitch "
                + player.m_146909_() + " health " + player.m_21223_() + " effects " + player.effects.values() + " time " + level.dayTime);
        Inventory inventory = player.m_150109_();
        for (int slot = 0; slot < inventory.m_6643_(); slot++) {
            if (!inventory.m_8020_(slot).m_41619_()) say("slot " + slot + ": " + inventory.m_8020_(slot));
        }
        for (Entity entity : level.entities) {
            if (entity == player) continue;
            say(entity + " at " + xyz(entity.m_20185_(), entity.m_20186_(), entity.m_20189_())
                    + (entity instanceof Mob mob ? " target " + mob.m_5448_() + " looking at " + mob.m_21563_().target : ""));
        }
    }
}
