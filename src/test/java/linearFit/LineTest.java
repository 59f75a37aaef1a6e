/*
 * Pins Line's routines on small hand-worked data: buildLine samples a least-squares polynomial at
 * a fixed x step and clamps or flattens the sampled y, multiLine returns coefficients lowest power
 * first, and computGauss solves an augmented system with partial pivoting.
 */
package linearFit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import po.Point;

public class LineTest {

	/**
	 * Checks the point count, then compares only the y values in order, within 1e-5.
	 */
	private static void assertYs(double[] expected, List<Point> points) {
		assertEquals(expected.length, points.size());
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], points.get(i).getY(), 1e-5);
		}
	}

	/**
	 * Step 1 from x = 1 samples exactly the four input x values, and the exact line y = x + 1
	 * reproduces the inputs' y.
	 */
	@Test
	public void buildLineSamplesTheFittedLine() {
		List<Point> points = Line.buildLine(new double[] { 1, 2, 3, 4 }, new double[] { 2, 3, 4, 5 }, 4, 1, 1);
		assertYs(new double[] { 2, 3, 4, 5 }, points);
		assertEquals(4, points.get(3).getX(), 0);
	}

	/**
	 * Two points at degree 1 already count as too few.
	 */
	@Test
	public void buildLineRefusesTooFewOrMismatchedPoints() {
		assertTrue(Line.buildLine(new double[] { 1, 2 }, new double[] { 1, 2 }, 2, 1, 1).isEmpty());
		assertTrue(Line.buildLine(new double[] { 1, 2, 3 }, new double[] { 1, 2 }, 2, 1, 1).isEmpty());
	}

	@Test
	public void multiLineFitsTheFirstLengthPoints() {
		double[] c = Line.multiLine(new double[] { 1, 2, 3, 4, 5 }, new double[] { 3, 5, 7, 9, 0 }, 4, 1);
		assertArrayEquals(new double[] { 1, 2 }, c, 1e-9);
	}

	@Test
	public void computGaussSolvesTheSystem() {
		double[] x = Line.computGauss(new double[][] { { 2, 1, 5 }, { 1, 3, 10 } }, 2);
		assertArrayEquals(new double[] { 1, 3 }, x, 1e-9);
	}

	/**
	 * When no row has a nonzero entry in a column, the expected result is all zeros.
	 */
	@Test
	public void computGaussGivesZerosForAnAllZeroColumn() {
		double[] x = Line.computGauss(new double[][] { { 0, 1, 2 }, { 0, 3, 4 } }, 2);
		assertArrayEquals(new double[] { 0, 0 }, x, 0);
	}

	/**
	 * The samples 2.4, 3.8, 5.2 and 6.6 are held between the first y 3 and the last y 5.
	 */
	@Test
	public void buildLineClampsToTheFirstAndLastY() {
		// The line 1.4x + 1 runs from 2.4 to 6.6.
		assertYs(new double[] { 3, 3.8, 5, 5 },
				Line.buildLine(new double[] { 1, 2, 3, 4 }, new double[] { 3, 1, 9, 5 }, 4, 1, 1));
	}

	@Test
	public void buildLineFlattensThePointsAfterTheMaximum() {
		// The parabola falls back to 2.77 at x = 5, after reaching the clamp 3.
		assertYs(new double[] { 1.1714286, 3, 3, 3, 3 },
				Line.buildLine(new double[] { 1, 2, 3, 4, 5 }, new double[] { 1, 4, 5, 4, 3 }, 5, 2, 1));
	}

	/**
	 * The second sample lies at x = 1.125, kept as 1.13, and y = x + 1 at that x gives 2.13 rather
	 * than 2.125.
	 */
	@Test
	public void buildLineRoundsXToTwoDecimals() {
		Point p = Line.buildLine(new double[] { 1, 2, 3, 4 }, new double[] { 2, 3, 4, 5 }, 4, 1, 0.125).get(1);
		assertEquals(1.13, p.getX(), 0);
		assertEquals(2.13, p.getY(), 1e-5);
	}

	/**
	 * The point at x = 0 still adds its y; the exact line y = 5 + x gives coefficients 5 and 1.
	 */
	@Test
	public void multiLineCountsYWhereXIsZero() {
		double[] c = Line.multiLine(new double[] { 0, 1, 2, 3 }, new double[] { 5, 6, 7, 8 }, 4, 1);
		assertArrayEquals(new double[] { 5, 1 }, c, 1e-9);
	}

	/**
	 * Column 0 holds -3 and 0, so row 0 is the pivot despite its sign; back substitution gives b =
	 * 2, then a = 4/3.
	 */
	@Test
	public void computGaussPivotsOnTheLargestAbsoluteValue() {
		double[] x = Line.computGauss(new double[][] { { -3, 1, -2 }, { 0, 2, 4 } }, 2);
		assertArrayEquals(new double[] { 4.0 / 3, 2 }, x, 1e-9);
	}

	/**
	 * The parabola's samples fall from about 1.786 at x = 1 to their lowest, 1.418, at x = 2.5, so
	 * every earlier sample is expected to equal that minimum.
	 */
	@Test
	public void buildLineFlattensFromTheCurvesOwnExtremes() {
		assertYs(new double[] { -4, -3, -2, -1 },
				Line.buildLine(new double[] { 1, 2, 3, 4 }, new double[] { -4, -3, -2, -1 }, 4, 1, 1));
		List<Point> points = Line.buildLine(new double[] { 1, 2, 3, 4, 5, 6 }, new double[] { 1, 3, 1.2, 1.5, 3, 5 }, 6, 2, 0.5);
		for (int i = 0; i < 4; i++) {
			assertEquals(1.418, points.get(i).getY(), 1e-3);
		}
	}
}
