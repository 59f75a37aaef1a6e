/*
 * Expects UpdateTheoryGenerationInequal to return the list's mean times the second argument, and
 * zero for an empty list.
 */
package power;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class ComplexMathTest {

	/**
	 * The mean of 2 and 4 is 3, and 3 times 3 gives 9.
	 */
	@Test
	public void theoryGenerationIsTheAverageTimesHours() {
		assertEquals(9, ComplexMath.UpdateTheoryGenerationInequal(Arrays.asList(2.0, 4.0), 3), 1e-9);
	}

	@Test
	public void anEmptyListGivesZero() {
		assertEquals(0, ComplexMath.UpdateTheoryGenerationInequal(new ArrayList<Double>(), 3), 0);
	}
}
