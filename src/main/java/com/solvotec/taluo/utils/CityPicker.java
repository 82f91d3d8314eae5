/*
 * Shows a bottom-sheet picker with two linked wheels, province then city, and reports the chosen
 * names to a CityPickListener. The data is read once from the province.json asset into three
 * static lists that all callers share. The province list holds the parsed entries. The city list
 * and the area list are index-aligned with it: the city list holds the city names of each
 * province, and the area list holds the area names of each city. showCityPicker fills these lists
 * when they are empty. It then builds the picker with a custom layout whose finish and cancel
 * buttons act on the picker. The picker reference reaches those buttons through
 * CityPickerListener, and setPicker must be called on it after the picker is built.
 */
package com.solvotec.taluo.utils;

import json.JsonUtil;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.solvotec.taluo.app.MyApplication;
import com.solvotec.taluo.bean.JsonBean;
import com.google.gson.Gson;

import io.rong.callkit.R;

import java.util.ArrayList;


import org.json.JSONArray;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import com.bigkoo.pickerview.listener.CustomListener;

import com.bigkoo.pickerview.view.OptionsPickerView;

import util.ToastUtil;

/**
 * 城市选择工具类
 * <p>
 * 提供城市选择器的显示功能，支持省市两级联动选择
 * 首次显示时加载城市数据
 * </p>
 */
public abstract class CityPicker {

    /** 省份列表 */
    public static ArrayList<JsonBean> provinces;
    /** 城市列表（按省份分组） */
    public static ArrayList<ArrayList<String>> cities;
    /** 区县列表（按城市分组，预留字段） */
    public static ArrayList<ArrayList<ArrayList<String>>> areas;

    // ==================== 公开方法 ====================

    /**
     * 显示城市选择器
     *
     * <p>弹出底部选择器，支持省市两级联动选择</p>
     *
     * @param activity 当前Activity
     * @param listener 选择结果回调
     * @return 选择器实例，无城市数据时返回null
     */
    public static OptionsPickerView showCityPicker(Activity activity, final CityPickListener listener) {
        // The first picker loads province.json; later ones reuse the lists.
        if (cities == null || cities.size() == 0) {
            loadCityData();
        }
        // The city list gets one entry per parsed province, so a size of 0 means province.json
        // yielded no provinces. Callers must then handle a null return.
        if (cities.size() == 0) {
            ToastUtil.show("无法选择城市,请稍后再试");
            return null;
        }

        // 构建选择器
        OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, (options1, option2, options3, v) -> {
            // The library passes the selected index of each wheel. Only the first two indexes are
            // used, because the picker is given only provinces and cities.
            onCityPicked(listener, options1, option2, options3, v);
        });
        builder.setTitleText("城市选择");
        // The listener is created before the picker exists. Its picker field stays null until
        // setPicker runs, which is why both button handlers check it.
        CityPickerListener cityPickerListener = new CityPickerListener() {
            @Override
            public void customLayout(View v) {
                v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> onConfirm(v1));
                v.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> onCancel(v1));
            }

            private void onConfirm(View v) {
                if (picker != null) {
                    // returnData hands the current wheel positions to the builder's select
                    // callback, which leads to onCityPicked, before the dialog is dismissed.
                    picker.returnData();
                    picker.dismiss();
                }
            }

            private void onCancel(View v) {
                if (picker != null) {
                    picker.dismiss();
                }
            }
        };
        builder.setLayoutRes(R.layout.bottomsheetdialog_picker, cityPickerListener);
        builder.setOutSideCancelable(true);
        // None of the three wheels wraps around from the last item back to the first.
        builder.setCyclic(false, false, false);
        builder.setDecorView((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content));

        OptionsPickerView picker = builder.build();
        // This must run before the user can tap the buttons; until then, confirm and cancel do
        // nothing.
        cityPickerListener.setPicker(picker);

        // 设置数据
        picker.setPicker(provinces, cities);
        return picker;
    }

    /**
     * 加载城市数据
     *
     * <p>读取province.json文件，解析城市数据</p>
     * <p>在调用线程中执行</p>
     */
    public static void loadCityData() {
        // The three lists are replaced rather than appended to, so calling this again rebuilds
        // them from scratch and the old references are dropped.
        provinces = new ArrayList<>();
        cities = new ArrayList<>();
        areas = new ArrayList<>();

        // 读取JSON文件
        String json = JsonUtil.readAsset(MyApplication.getInstance(), "province.json");

        // 解析JSON数据
        ArrayList<JsonBean> provincesList = parseCityJson(json);
        provinces = provincesList;

        // 遍历省份，构建城市和区县数据
        for (int i = 0; i < provincesList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaList = new ArrayList<>();

            // 遍历城市，构建区县数据
            for (int c = 0; c < provincesList.get(i).getCityList().size(); c++) {
                // Each city name is added at the same index that its area list takes in the area
                // list of that province.
                cityList.add(provincesList.get(i).getCityList().get(c).getName());

                // 构建区县列表，没有区县时放入空字符串
                ArrayList<String> cityAreaList = new ArrayList<>();
                // A city with a null or empty area list gets a single empty string. This keeps
                // every city's entry at least one long and indexable.
                if (provincesList.get(i).getCityList().get(c).getArea() == null
                        || provincesList.get(i).getCityList().get(c).getArea().size() == 0) {
                    cityAreaList.add("");
                } else {
                    for (int d = 0; d < provincesList.get(i).getCityList().get(c).getArea().size(); d++) {
                        String areaName = provincesList.get(i).getCityList().get(c).getArea().get(d);
                        cityAreaList.add(areaName);
                    }
                }
                areaList.add(cityAreaList);
            }

            // For example, a province with cities A, which has areas x and y, and B, which has no
            // areas, adds [A, B] to the city list and [[x, y], [""]] to the area list.
            cities.add(cityList);
            areas.add(areaList);
        }
    }

    // ==================== 私有方法 ====================

    /**
     * 选择结果处理
     */
    private static void onCityPicked(final CityPickListener listener, int option1, int option2, int option3, View v) {
        if (listener != null) {
            // option1 and option2 index the same static lists that were handed to the picker.
            // Those lists must not be rebuilt between showing the picker and the selection.
            String province = provinces.get(option1).getPickerViewText();
            String city = cities.get(option1).get(option2);
            listener.onCitySelected(province, city);
        }
    }

    /**
     * 解析城市JSON数据
     *
     * @param result JSON字符串
     * @return 城市数据列表
     */
    private static ArrayList<JsonBean> parseCityJson(String result) {
        ArrayList<JsonBean> arrayList = new ArrayList<>();
        try {
            // Any exception, such as a null or malformed JSON string, ends parsing. The entries
            // added before the failure are still returned, so the result may be partial or empty.
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each array element is turned back into a JSON string and mapped by Gson onto a
                // JsonBean.
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                arrayList.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrayList;
    }

    // ==================== 选择器监听器 ====================

    /**
     * 城市选择器监听器基类
     *
     * <p>持有选择器实例，供按钮绑定使用</p>
     */
    public static abstract class CityPickerListener implements CustomListener {

        /** 选择器实例 */
        protected OptionsPickerView picker;

        /**
         * 设置选择器实例
         */
        public void setPicker(OptionsPickerView picker) {
            // Called by showCityPicker right after the picker is built.
            this.picker = picker;
        }
    }

    // ==================== 回调接口 ====================

    /**
     * 城市选择回调接口
     */
    public interface CityPickListener {
        /**
         * 城市选择完成回调
         *
         * @param province 选中的省份
         * @param city     选中的城市
         */
        void onCitySelected(String province, String city);
    }
}
