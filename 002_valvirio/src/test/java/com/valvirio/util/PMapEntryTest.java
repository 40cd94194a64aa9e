package com.valvirio.util;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;

import com.valvirio.LoggedInClient;
import com.valvirio.data.PDataElement;

/**
 * Rate period entries as the free airtime screen moves them between its linked and available
 * lists: the lists sort them, subtract one from the other and show each by its label. The data
 * elements the lists and trees show each have an output layout of their own.
 */
public class PMapEntryTest {

	private static List<PMapEntry> ratePeriods() {
		return new ArrayList<PMapEntry>(Arrays.asList(new PMapEntry(Integer.valueOf(1), "Peak"),
				new PMapEntry(Integer.valueOf(2), "Off Peak"), new PMapEntry(Integer.valueOf(3), "Weekend")));
	}

	@Test
	public void linkedPeriodsSortByPeriodNumberAndShowTheirLabel() {
		List<PMapEntry> linked = ratePeriods();
		Collections.reverse(linked);
		Collections.sort(linked);
		assertEquals("[Peak, Off Peak, Weekend]", linked.toString());
	}

	@Test
	public void availablePeriodsLeaveOutLinkedOnesLoadedAgain() {
		List<PMapEntry> available = ratePeriods();
		// The linked periods come from a fresh load, as after the codes cache is cleared.
		available.removeAll(Arrays.asList(new PMapEntry(Integer.valueOf(3), "Weekend")));
		assertEquals("[Peak, Off Peak]", available.toString());
		assertEquals(-1, available.indexOf(new PMapEntry(Integer.valueOf(1), "Off Peak")));
	}

	/**
	 * Every data element shown through SortOutputUtilities (named as it names them) has its output
	 * layout in the properties the client loaded, so none shows as " [id] " and its key. Left out
	 * are elements that answer no field (getVObject is PDataElement's) and the user defined field
	 * decoder, whose only fields are numbered per defined field.
	 */
	@Test
	public void everyDataElementHasAnOutputLayout() throws Exception {
		LoggedInClient.start();
		SortOutputUtilities.init();
		// an element of each class, built without its constructor, only to be asked its name
		Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Method allocate = unsafe.getClass().getMethod("allocateInstance", Class.class);
		Path classes = Paths.get(PDataElement.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		List<String> missing = new ArrayList<String>();
		try (Stream<Path> files = Files.walk(classes)) {
			for (Path file : (Iterable<Path>)files.filter(f -> f.toString().endsWith(".class"))::iterator) {
				Class<?> c = Class.forName(classes.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", ""), false,
						getClass().getClassLoader());
				if (!PDataElement.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())
						|| c.getMethod("toString").getDeclaringClass() != PDataElement.class
						|| c.getMethod("getVObject", String.class).getDeclaringClass() == PDataElement.class)
					continue;
				PDataElement element = (PDataElement)allocate.invoke(unsafe, c);
				String name = element instanceof NodeTypeNameable ? ((NodeTypeNameable)element).getNodeName() : element.getElementName();
				if (!SortOutputUtilities.outputs.containsKey(name) && !name.equals("udf_decoder"))
					missing.add(name);
			}
		}
		assertEquals("[]", missing.toString());
	}
}
