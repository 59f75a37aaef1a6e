/*
 * Checks that GDJTLine.buildLine merges samples sharing an x into one point whose y is their mean,
 * and gives an empty list for arrays of unequal length.
 */
package linearFit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import po.Point;

public class GDJTLineTest {

	@Test
	public void buildLineAveragesYOverEqualX() {
		// Keyed by x so the check ignores point order; x = 1 appears with y 2 and 4, whose mean is
		// 3.
		Map<Double, Double> byX = new HashMap<Double, Double>();
		for (Point p : GDJTLine.buildLine(new double[] { 1, 2, 1 }, new double[] { 2, 5, 4 })) {
			byX.put(p.getX(), p.getY());
		}
		assertEquals(2, byX.size());
		assertEquals(3, byX.get(1.0), 0);
		assertEquals(5, byX.get(2.0), 0);
	}

	@Test
	public void buildLineGivesNothingForMismatchedLengths() {
		assertTrue(GDJTLine.buildLine(new double[] { 1, 2 }, new double[] { 1 }).isEmpty());
	}
}
