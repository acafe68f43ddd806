// Example host (stubs/), not the game: it plays the game's part for the mod, through the stand-in.
package example;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A flat world with a survival (or creative) player at the origin, looking along +z, and a mob 6
 * blocks ahead. The player holds the item and has the bullets in its main inventory, and uses the
 * item as a person would: press use, hold, release, then press once more at once. It prints what
 * happens.
 *
 * Usage: GameHost ITEM BULLETS [creative]
 */
public class GameHost {
	public final World world = new World(false);
	public final ServerPlayerEntity player = new ServerPlayerEntity(world);
	/** Every bullet spawned so far. */
	public final List<AbstractArrowEntity> bullets = new ArrayList<>();
	private final List<Entity> hitsThisTick = new ArrayList<>();
	public final LivingEntity mob = new LivingEntity(null, world) {
		@Override
		public boolean attackEntityFrom(Entity source, float amount) {
			hitsThisTick.add(source);
			return super.attackEntityFrom(source, amount);
		}
	};
	private final PrintStream out;
	private final Set<Entity> reportedRemoved = new HashSet<>();
	private int soundsReported;
	private boolean useHeld;
	private int rightClickDelay;

	public GameHost(String item, int bullets, boolean creative, PrintStream out) {
		this.out = out;
		mob.setPosition(0, 0, 6);
		world.func_217376_c(player);
		world.func_217376_c(mob);
		player.field_71075_bZ.field_75098_d = creative;
		player.field_71071_by.field_70462_a.set(0, new ItemStack(item(item), 1));
		if (bullets > 0) {
			player.field_71071_by.field_70462_a.set(1, new ItemStack(item("handy_guns:bullet"), bullets));
		}
	}

	public static void main(String[] args) throws Exception {
		ModLoader.load();
		GameHost game = new GameHost(args[0], Integer.parseInt(args[1]), args.length > 2 && args[2].equals("creative"), System.out);
		List<ITextComponent> tooltip = new ArrayList<>();
		game.gun().func_77973_b().func_77624_a(game.gun(), game.world, tooltip, null);
		tooltip.forEach(line -> game.say("tooltip: " + line.getString()));
		game.press();
		for (int tick = 0; tick < 10; tick++) {
			game.tick();
		}
		game.release();
		game.press();
		game.release();
		for (int tick = 0; tick < 100 && game.bullets.stream().anyMatch(bullet -> !bullet.removed); tick++) {
			game.tick();
		}
		game.say(String.format("bullets left: %d; gun damage: %d of %d; on cooldown: %b", game.bulletsLeft(), game.gun().func_77952_i(),
				game.gun().getMaxDamage(), game.player.func_184811_cZ().func_185141_a(game.gun().func_77973_b())));
	}

	public static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
	}

	public ItemStack gun() {
		return player.func_184586_b(Hand.MAIN_HAND);
	}

	public int bulletsLeft() {
		return player.field_71071_by.field_70462_a.stream().filter(stack -> stack.func_77973_b() == item("handy_guns:bullet")).mapToInt(ItemStack::func_190916_E).sum();
	}

	/** A right click, which the game lets through unless the held item is on cooldown. */
	public void press() {
		useHeld = true;
		rightClickDelay = 4;
		if (player.func_184811_cZ().func_185141_a(gun().func_77973_b())) {
			say("press use: refused, the item is on cooldown");
		} else {
			say("press use");
			gun().func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		}
		report();
	}

	/** One game tick; while use is held, the click repeats every 4 ticks once the player is not using. */
	public void tick() {
		if (useHeld && --rightClickDelay <= 0 && !player.isHandActive()) {
			press();
		}
		world.tick();
		report();
	}

	public void release() {
		useHeld = false;
		say("release use");
		player.stopActiveHand();
		report();
	}

	private void report() {
		for (Entity entity : world.entities) {
			if (entity instanceof AbstractArrowEntity && !bullets.contains(entity)) {
				AbstractArrowEntity bullet = (AbstractArrowEntity) entity;
				bullets.add(bullet);
				say(String.format("spawned %s at (%.2f, %.2f, %.2f), motion (%.3f, %.3f, %.3f), speed %.2f, damage %s, knockback %d, pickup %s",
						bullet.type.getRegistryName(), bullet.posX, bullet.posY, bullet.posZ, bullet.motionX, bullet.motionY, bullet.motionZ,
						bullet.getSpeed(), bullet.damage, bullet.knockback, bullet.field_70251_a));
			}
		}
		for (; soundsReported < world.sounds.size(); soundsReported++) {
			World.PlayedSound sound = world.sounds.get(soundsReported);
			say(String.format("sound %s, pitch %.2f", sound.sound == null ? null : sound.sound.getName(), sound.pitch));
		}
		for (Entity source : hitsThisTick) {
			say(String.format("hit the mob with %s: arrows in the mob %d, health %.1f", source.type.getRegistryName(), mob.func_85035_bI(), mob.health));
		}
		hitsThisTick.clear();
		for (AbstractArrowEntity bullet : bullets) {
			if (bullet.removed && reportedRemoved.add(bullet)) {
				say(String.format("removed bullet %d at (%.2f, %.2f, %.2f)", bullets.indexOf(bullet) + 1, bullet.posX, bullet.posY, bullet.posZ));
			}
		}
	}

	private void say(String line) {
		if (out != null) {
			out.println(line);
		}
	}
}
