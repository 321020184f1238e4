/*
 * Drives the plugin through console scripts read by the stub Bukkit.main and compares all printed
 * output. Tests run in name order and share state: the stub server enables the plugin once, when
 * its class first loads, and enable triggers that only after writing the config. Regions added in
 * one test stay in WorldGuard's single set for the later tests.
 */
package me.remen.MineRegions;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import org.bukkit.Bukkit;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MineRegionsTest{
	File config = new File("plugins/MineRegions/config.yml");

	void check(String lines, String printed){
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out, true, UTF_8));
		Bukkit.main(null);
		assertEquals(printed, out.toString(UTF_8));
	}

	@Test
	public void enable() throws Exception{
		config.getParentFile().mkdirs();
		Files.writeString(config.toPath(), "error_message: '&cNo %region%'\nregions: [a]");
		check("region a 0 0 0 9 9 9\nbreak 1 1 1 bob", "bob <- \u00a7cNo a\ncancelled\n");
	}

	@Test
	public void guard(){
		// Block 1,1,1 is still inside region a from enable, so the test expects the permission to
		// let it through; 20,1,1 lies only in b, which the config does not list.
		check("region b 1 1 1 20 1 1\nbreak 1 1 1 bob mineregions.break.a\nbreak 20 1 1 bob", "broken\nbroken\n");
	}

	@Test
	public void reload(){
		config.delete();
		check("console mineregions reload\nbreak 1 1 1 bob\nbob mineregions reload\nconsole mineregions x",
			"The plugin has been reloaded\nbroken\nbob <- \u00a7cYou do not have permission to use this command!\nThe command you have entered is invalid\n");
	}
}
