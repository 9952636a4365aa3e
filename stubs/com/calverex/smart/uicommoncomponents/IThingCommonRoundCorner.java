// Stand-in for the device-cloud SDK: a view with rounded corners.
package com.calverex.smart.uicommoncomponents;

public interface IThingCommonRoundCorner {
    void setCornerRadius(float radius);

    void setCornerRadius(float radius, int unit);

    void setCornerRadii(float[] radii);

    void setCornerRadii(float[] radii, int unit);
}
