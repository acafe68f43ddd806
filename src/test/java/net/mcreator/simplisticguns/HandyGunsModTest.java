/*
 * Loads the mod once, then checks two things. First, the item, entity and sound registries hold
 * exactly the expected names, and every @ObjectHolder field in the mod file is filled. Second,
 * each registered thing has its assets on the classpath: a lang entry, an item model with its
 * texture, any armour texture, and the sound files listed in sounds.json.
 */
package net.mcreator.simplisticguns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.simplisticguns.itemgroup.GunsItemGroup;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

class HandyGunsModTest {
	/**
	 * This runs once for the whole class, and both tests read the registries it fills.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void loadingRegistersTheItemsBulletTypesAndSoundsAndFillsEveryHolder() throws Exception {
		// Comparing sets means any extra or missing name fails, while the order does not matter.
		assertEquals(names("revolver", "sniper_rifle_scoped", "thompson", "winchester_rifle", "steel_armour_helmet", "steel_armour_chestplate",
				"steel_armour_leggings", "steel_armour_boots", "bullet", "steel_ingot"), ForgeRegistries.ITEMS.getKeys());
		// Each bullet entity's name is "entitybullet" followed by the gun's item name.
		assertEquals(names("entitybulletrevolver", "entitybulletsniper_rifle_scoped", "entitybulletthompson", "entitybulletwinchester_rifle"),
				ForgeRegistries.ENTITIES.getKeys());
		assertEquals(names("revolvershoot", "snipershoot", "thompsonshoot", "winchestershoot"), ForgeRegistries.SOUND_EVENTS.getKeys());
		int holders = 0;
		for (ModFileScanData.AnnotationData annotation : ModList.get().getModFileById("handy_guns").getFile().getScanResult().getAnnotations()) {
			if (annotation.getAnnotationType().getClassName().equals(ObjectHolder.class.getName())) {
				holders++;
				// Each holder is static, so it is read with get(null). The assertion message names
				// the field that stayed null.
				assertNotNull(Class.forName(annotation.getClassType().getClassName()).getField(annotation.getMemberName()).get(null), annotation.getMemberName());
			}
		}
		// This is the exact count of holders in the mod file, so adding a holder means raising it.
		assertEquals(10, holders);
	}

	@Test
	void everythingRegisteredHasItsNameModelTexturesAndSound() throws Exception {
		JsonObject lang = json("lang/en_us.json");
		for (ResourceLocation name : ForgeRegistries.ITEMS.getKeys()) {
			assertTrue(lang.has("item.handy_guns." + name.getPath()), name.toString());
			// The texture comes from the model's layer0. A value "handy_guns:x" resolves to
			// textures/x.png under the mod's assets.
			String texture = json("models/item/" + name.getPath() + ".json").getAsJsonObject("textures").get("layer0").getAsString();
			assertResource("textures/" + new ResourceLocation(texture).getPath() + ".png");
			Item item = ForgeRegistries.ITEMS.getValue(name);
			for (EquipmentSlotType slot : EquipmentSlotType.values()) {
				// The stack, entity and type are passed as null and every slot is tried. Items
				// that return null, such as non-armour items, are skipped.
				String armour = item.getArmorTexture(new ItemStack(item, 1), null, slot, null);
				if (armour != null) {
					assertResource(new ResourceLocation(armour).getPath());
				}
			}
		}
		for (ResourceLocation name : ForgeRegistries.ENTITIES.getKeys()) {
			assertTrue(lang.has("entity.handy_guns." + name.getPath()), name.toString());
		}
		assertTrue(lang.has("itemGroup." + GunsItemGroup.tab.label));
		JsonObject sounds = json("sounds.json");
		for (ResourceLocation name : ForgeRegistries.SOUND_EVENTS.getKeys()) {
			// sounds.json is keyed by each sound event's path. Every entry in its "sounds" array
			// maps to sounds/<path>.ogg.
			for (JsonElement file : sounds.getAsJsonObject(ForgeRegistries.SOUND_EVENTS.getValue(name).getName().getPath()).getAsJsonArray("sounds")) {
				assertResource("sounds/" + new ResourceLocation(file.getAsString()).getPath() + ".ogg");
			}
		}
	}

	private static Set<ResourceLocation> names(String... paths) {
		// Every name gets the handy_guns namespace, so "bullet" becomes handy_guns:bullet.
		return Arrays.stream(paths).map(path -> new ResourceLocation("handy_guns:" + path)).collect(Collectors.toSet());
	}

	private static void assertResource(String path) {
		// Paths are relative to /assets/handy_guns/ on the test classpath.
		assertNotNull(HandyGunsModTest.class.getResource("/assets/handy_guns/" + path), path);
	}

	private static JsonObject json(String path) throws Exception {
		// The existence check comes first, so a missing file fails by name instead of as a null
		// stream inside the reader.
		assertResource(path);
		try (InputStream in = HandyGunsModTest.class.getResourceAsStream("/assets/handy_guns/" + path)) {
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		}
	}
}
