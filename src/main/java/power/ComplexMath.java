/*
 * Estimates theoretical generation as hours times the mean of the historical values, 0 for an
 * empty list; e.g. [2,4] over 3 hours gives 9.
 */
package power;

import java.util.List;

public class ComplexMath {
	public static double UpdateTheoryGenerationInequal(List<Double> powerDataList, double hours) {
         double result = 0;//返回值，表示理论发电量
        double P;//历史时刻点电量
        double f = powerDataList.size();//f为历史数据的个数
        if(f == 0){
            return result;
        }
        for(int i = 0;i < f;i++){
            P = powerDataList.get(i);
            result+= hours/f*P;
        }
        return result;
    }
}
