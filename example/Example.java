/*
 * Runs each fitting and math routine once on small fixed inputs and prints the results to standard
 * output, formatting the returned point lists with text.
 */
import java.util.Arrays;
import java.util.List;

import linearFit.GDJTLine;
import linearFit.Line;
import po.Point;
import power.ComplexMath;

public class Example {

	public static void main(String[] args) {
		double[] x = { 1, 2, 3, 4, 5 };
		double[] y = { 1, 4, 5, 4, 3 };
		System.out.println("GDJTLine.buildLine: " + text(GDJTLine.buildLine(new double[] { 1, 2, 1 }, new double[] { 2, 5, 4 })));
		// The arguments after the arrays are the count of points to use, the polynomial degree and
		// the x step between samples.
		System.out.println("Line.buildLine: " + text(Line.buildLine(x, y, x.length, 2, 0.5)));
		System.out.println("Line.multiLine: " + Arrays.toString(Line.multiLine(x, y, x.length, 2)));
		// Each row holds two coefficients and then the right-hand side, so this solves 2a + b = 5
		// and a + 3b = 10, expected as 1 and 3.
		System.out.println("Line.computGauss: " + Arrays.toString(Line.computGauss(new double[][] { { 2, 1, 5 }, { 1, 3, 10 } }, 2)));
		System.out.println("ComplexMath.UpdateTheoryGenerationInequal: " + ComplexMath.UpdateTheoryGenerationInequal(Arrays.asList(2.0, 4.0), 3));
	}

	/**
	 * Joins points as "(x, y) " with a trailing space; an empty list gives an empty string.
	 */
	private static String text(List<Point> points) {
		StringBuilder s = new StringBuilder();
		for (Point p : points) {
			s.append("(").append(p.getX()).append(", ").append(p.getY()).append(") ");
		}
		return s.toString();
	}
}
