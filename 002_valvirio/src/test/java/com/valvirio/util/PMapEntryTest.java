package com.valvirio.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Rate period entries as the free airtime screen moves them between its linked and available
 * lists: the lists sort them, subtract one from the other and show each by its label.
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
}
