package com.dalrotro.silstone_sales.dalrotro.Fragments;
import android.content.SharedPreferences;
import android.widget.TextView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartModel;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AAChartView;
import com.dalrotro.silstone_sales.dalrotro.AAChartConfiger.AASeriesElement;
import com.dalrotro.silstone_sales.dalrotro.Server.Datamanager;
import com.dalrotro.silstone_sales.dalrotro.base.BaseFragment;
import java.util.ArrayList;

/**
 * Fragment showing historical surf, swell, wind and tide as four line charts, with unit labels
 * switched between US and Metric text.
 */
public class Forcast_Historical_Screen extends BaseFragment implements Datamanager.Getallalerts,
        Datamanager.GetForecast_historicalDataWithSources, AAChartView.AAChartViewCallBack {

    private SharedPreferences pref;
    /**
     * X-axis labels shared by all four charts. Each series is read index by index against them, so
     * every list should hold one value per label.
     */
    String[] surf_lebel_string;
    ArrayList<Float> surf_;
    ArrayList<Float> swell_;
    ArrayList<Float> wind_;
    ArrayList<Float> tide_;
    TextView wave_height_unit;
    TextView wind_dir_speed_unit;
    TextView tide_height_unit;
    TextView secondary_swall_unit;
    TextView temp_water_unit;
    TextView temp_air_unit;
    TextView swell_height_unit;

    @Override
    public void onResume() {
        super.onResume();

        // Unit labels follow the stored unit preference
        String units = pref.getString("Units", "");
        if (units.equals("US")) {
            wave_height_unit.setText("Height (ft)");
            swell_height_unit.setText(" Height (ft)");
            secondary_swall_unit.setText(" Height (ft)");
            wind_dir_speed_unit.setText("Speed (mph)");
            tide_height_unit.setText("Height (ft)");
            temp_water_unit.setText("Water (°f)");
            temp_air_unit.setText("Air (°f)");
        } else if (units.equals("Metric")) {
            wave_height_unit.setText(" Height (Mt)");
            swell_height_unit.setText("Height (Mt)");
            secondary_swall_unit.setText(" Height (Mt)");
            wind_dir_speed_unit.setText("Speed (mps)");
            tide_height_unit.setText("Height (Mt)");
            temp_water_unit.setText("Water (°c)");
            temp_air_unit.setText("Air (°c)");
        }
    }


    /**
     * Builds the wave chart from a copy of surf_ taken here, so later changes to surf_ need a new
     * model. surf_ must be non-null or this call throws.
     */
    AAChartModel configure_surf_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Wave")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Wave")
                                .color("#FF6363")
                                .data(surf_.toArray())
                });

        // The series stays named, but with the legend hidden the y-axis title is the only on-chart
        // label.
        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");

        return aaChartModel;
    }

    /**
     * Same styling as the wave chart; only the title, series name and data list differ. Keep the
     * four builders in step when changing styling.
     */
    AAChartModel configure_swell_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Swell")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Swell")
                                .color("#FF6363")
                                .data(swell_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");

        return aaChartModel;
    }

    /**
     * Wind chart from wind_, which must be non-null here.
     */
    AAChartModel configure_wind_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Wind")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Wind")
                                .color("#FF6363")
                                .data(wind_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");
        return aaChartModel;
    }

    /**
     * Tide chart from tide_, which must be non-null here.
     */
    AAChartModel configure_tide_ChartModel() {
        //Set the Model of the Chart
        AAChartModel aaChartModel = new AAChartModel()
                .chartType("line")
                .title("")
                .yAxisTitle("Tide")
                .subtitle("")
                .backgroundColor("#ffffff")
                .dataLabelEnabled(false)
                .yAxisGridLineWidth(2)
                .markerSymbol("circle")
                .categories(surf_lebel_string)
                .legendVerticalAlign("bottom")
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("Tide")
                                .color("#FF6363")
                                .data(tide_.toArray())
                });

        aaChartModel.legendEnabled(false); //Hide the legend under the chart
        aaChartModel.markerSymbolStyle("innerBlank");

        return aaChartModel;
    }

}
