/*
 * Fits a least-squares polynomial to sampled points and resamples it as a point list. buildLine
 * gets ascending-power coefficients from multiLine, which builds normal equations with sumArr and
 * solves them via computGauss; it then evaluates the curve at stepped X values and flattens it
 * past its extremes.
 */
package linearFit;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import po.Point;

//多项式拟合   
public class Line {
	/**
	 * Needs equal-length arrays of at least three points, else returns an empty list; length is
	 * how many leading points the fit sums over.
	 */
	public static List<Point> buildLine(double[] arrX,double[] arrY,int length,int dimension,double scale){
        List<Point> points = new ArrayList<Point>();
		
        if(arrX.length != arrY.length){
        	return points;
        }else if(arrX.length < 3){
        	return points;
        }
        
        // Y is clamped between the first and last input Y values, while min and max track extremes
        // of the clamped curve.
        double minValue = arrY[0];//最小值
		double maxValue = arrY[arrY.length - 1];//最大值
		double min = Double.MAX_VALUE , max = -Double.MAX_VALUE;
		
        double[] coefficient = multiLine(arrX,arrY,length,dimension);   //拟合得到的系数数组  
        // X steps from the first to the last input X by scale, rounded half-up to two decimals
        // before Y is summed as coefficient[j]*X^j.
        for(double i = arrX[0]; i <= arrX[arrX.length-1]; i+=scale){
            Point point = new Point();
            BigDecimal   bg   =   new   BigDecimal(i);      
        	point.setX(bg.setScale(2,   BigDecimal.ROUND_HALF_UP).doubleValue());
            for(int j=0; j<coefficient.length; j++){
            	double temp =  point.getY() + ((float) (coefficient[j] * Math.pow((point.getX()),j)));
            	point.setY(temp);
            }
            if(point.getY() < minValue ){
				point.setY(minValue);
			}
			if(point.getY() > maxValue){
				point.setY(maxValue);
			}
			
			if(point.getY() < min){
				min = point.getY();
			}
			if(point.getY() > max){
				max = point.getY();
			}
            points.add(point);
        }
        flattenBeyondExtremes(points, min, max);
        return points;
    }

    /**
     * 最大值之后的点取最大值，（从末尾向前找到）最小值之前的点取最小值
     */
    private static void flattenBeyondExtremes(List<Point> points , double min, double max){
    	// After the first point equal to max, every later point becomes max; then, scanning
    	// backwards, once a point equal to min is met, every earlier point becomes min.
    	boolean b = false;
    	for (int i = 0; i < points.size(); i++) {
			if(b){
				points.get(i).setY(max);
			}else{
				if(max == points.get(i).getY()){
					b = true;
				}
			}
		}

    	for (int i = points.size() - 1; i > -1; i--) {
			if(!b){
				points.get(i).setY(min);
			}else{
				if(min == points.get(i).getY()){
					b = false;
				}
			}
		}
    }
    
    
    /**
	 *  
	 * @param arrX    目标数据 X的position
	 * @param arrY    目标数据 Y的position
	 * @param length  目标数据 长度
	 * @param dimension  目标数据 阶数
	 */
	public static double[] multiLine(double[] arrX,double[] arrY,int length,int dimension){
	      // Row i holds sums of x^(i+j) and, in the last column, the sum of x^i*y; dimension 1
	      // gives the 2x3 system of a straight line.
	      int n = dimension+1;
	      double[][] Guass=new double[n][n+1];
	      for(int i=0;i<n;i++)
	           {int j;
	            for(j=0;j<n;j++)
	               Guass[i][j]=sumArr(arrX,i+j,length);
	            Guass[i][j]=sumArr(arrX,i,arrY,1,length);
	           }
	      return computGauss(Guass,n);
	    }

	    public static double sumArr(double arr[],int n, int length){
	      int i;
	      double s=0.0;
	      for (i=0;i<length;i++)
	         if(arr[i]!=0.||n!=0){
	        	 s=s+Math.pow(arr[i],n);
	         }else{
	        	 s=s+1;
	         }
	      return s;
	    }

	    public static double sumArr(double arr1[],int n1,double arr2[],int n2,int length){
	      int i;
	      double s=0.0;
	      for (i=0;i<length;i++)
	         s=s+Math.pow(arr1[i],n1)*Math.pow(arr2[i],n2);
	      return s;
	    }

	    public static double [] computGauss(double Guass[][],int n){
	      int i,j,k,m;
	      double max,temp,t;
	      double x[]=new double[n];
	      for(i=0;i<n;i++)
	            x[i]=0.0;
	      for(j=0;j<n;j++){
	         // The row with the largest absolute value in column j is swapped up; an all-zero
	         // column returns the zero vector.
	         max=0;k=j;
	         for(i=j;i<n;i++){
	            if(Math.abs(Guass[i][j])>max){
	               max=Math.abs(Guass[i][j]);
	               k=i;
	             }
	          }
	        if(k!=j){
	          for(m=j;m<n+1;m++){
	            temp=Guass[j][m];Guass[j][m]=Guass[k][m];Guass[k][m]=temp;
	          }
	        }
	        if(0.0==max){
	          return x;
	         }
	        for(i=j+1;i<n;i++){
	          t= Guass[i][j];
	          for(m=j;m<n+1;m++){
	        	  Guass[i][m] =  Guass[i][m] - Guass[j][m] * t /Guass[j][j];  
	          }
	        }
	      }
	      // Back substitution from the last row yields the coefficients.
	      for(i=n-1;i>=0;i--){
	         t=0.0;
	         for(j=i+1;j<n;j++)
	            t=t+Guass[i][j]*x[j];
	         x[i]=(Guass[i][n]-t)/Guass[i][i];
	       }
	      return x;
	}
}
