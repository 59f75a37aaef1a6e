/*
 * Collapses paired X and Y arrays into one point per distinct X, whose Y is the mean of every Y
 * sharing that X; arrays of unequal length give an empty list.
 */
package linearFit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import po.Point;

public class GDJTLine {
	
	public static List<Point> buildLine(double[] arrX,double[] arrY){
		List<Point> points = new ArrayList<Point>();
		if(arrX.length != arrY.length){
			return points;
		}
		Map<Double, Double> pointsDic = new HashMap<Double, Double>();
		Map<Double, Integer> pointsCount = new HashMap<Double, Integer>();
		for(int i = 0 ; i < arrX.length ; i ++){
			if(pointsDic.containsKey(arrX[i])){
				pointsDic.put(arrX[i], pointsDic.get(arrX[i]) + arrY[i]);
				pointsCount.put(arrX[i], pointsCount.get(arrX[i]) + 1);
			}else{
				pointsDic.put(arrX[i], arrY[i]);
				pointsCount.put(arrX[i], 1);
			}
		}
		// Output order follows HashMap iteration, not X order; e.g. X {1,1,2} and Y {2,4,5} give
		// (1,3) and (2,5).
		for(double key : pointsDic.keySet()){
			Point p = new Point();
			p.setX(key);
			p.setY(pointsDic.get(key) / pointsCount.get(key));
			points.add(p);
		}
		
		
		return points;
	}
	
	
	
}
