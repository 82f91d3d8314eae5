/*
 * Province entry for a picker. getPickerViewText returns the province name, so the picker shows
 * it. Each province holds a list of CityBean entries, and each city holds its own list of area
 * names.
 */
package com.solvotec.taluo.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {
    /**
     * 省名称
     */
    private String name;
    /**
     * 城市列表
     */
    private List<CityBean> city;

    /**
     * The accessors are named cityList, but they read and write the field city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCityList(List<CityBean> cityList) {
        this.city = cityList;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 城市实体
     */
    public static class CityBean {
        /**
         * 城市名
         */
        private String name;
        /**
         * 地区列表
         */
        private List<String> area;

        /**
         * Area names are plain Strings and form the deepest level of the province, city and area
         * tree.
         */
        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
