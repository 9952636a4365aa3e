/*
 * Wraps a product listing as a count plus a list of ProductInfo entries, where ProductInfo is a
 * flat holder of per-product attributes. setList keeps the list as given, and each call to getList
 * builds a filtered copy that drops any entry whose product name was already seen.
 */
package com.smart.common.bean;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ProductBean {

    private int total;
    /**
     * Holds the unfiltered list exactly as passed to setList; total is stored separately and is
     * never recomputed from this list.
     */
    private List<ProductInfo> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the products with duplicate product names removed, keeping the first of each name.
     */
    public List<ProductInfo> getList() {

        // Names accepted so far; ArrayList.contains scans linearly, so filtering n products costs
        // up to n*n comparisons.
        List<String> deviceNameList = new ArrayList<>();
        List<ProductInfo> productList = new ArrayList<>();
        // Iterating a null list throws NullPointerException, so setList must have been called with
        // a non-null list before getList.
        for (ProductInfo product : list) {
            // Matching uses String.equals through contains, so names that differ only in case or
            // spacing are both kept. A null name is matched too, so only the first null-named
            // product survives. Example: names A, B, A give [A, B], and the second A is logged.
            if (!deviceNameList.contains(product.getProduct_name())) {
                productList.add(product);
                deviceNameList.add(product.getProduct_name());
            } else {
                Log.i("ProductBean", "ignored product , and name is " + product.getProduct_name());
                continue;
            }
        }

        // A new list is returned on each call, so changing it leaves the stored list untouched.
        // Its size can be below getTotal when duplicates were dropped.
        return productList;
    }

    public void setList(List<ProductInfo> list) {
        this.list = list;
    }

    public static class ProductInfo {

        private int product_id;
        private String product_name;
        private String product_des;
        private String product_imgurl;
        /**
         * Typed as Object, so any value the caller or a deserializer puts here is kept without
         * conversion; the same holds for the next four fields.
         */
        private Object product_fcc;
        private Object product_ic;
        private Object product_protocol;
        private Object product_manual;
        private Object product_faqs;
        private int brand_id;
        private int series_id;
        private String tuya_pid;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_des() {
            return product_des;
        }

        public void setProduct_des(String product_des) {
            this.product_des = product_des;
        }

        public String getProduct_imgurl() {
            return product_imgurl;
        }

        public void setProduct_imgurl(String product_imgurl) {
            this.product_imgurl = product_imgurl;
        }

        public Object getProduct_fcc() {
            return product_fcc;
        }

        public void setProduct_fcc(Object product_fcc) {
            this.product_fcc = product_fcc;
        }

        public Object getProduct_ic() {
            return product_ic;
        }

        public void setProduct_ic(Object product_ic) {
            this.product_ic = product_ic;
        }

        public Object getProduct_protocol() {
            return product_protocol;
        }

        public void setProduct_protocol(Object product_protocol) {
            this.product_protocol = product_protocol;
        }

        public Object getProduct_manual() {
            return product_manual;
        }

        public void setProduct_manual(Object product_manual) {
            this.product_manual = product_manual;
        }

        public Object getProduct_faqs() {
            return product_faqs;
        }

        public void setProduct_faqs(Object product_faqs) {
            this.product_faqs = product_faqs;
        }

        public int getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(int brand_id) {
            this.brand_id = brand_id;
        }

        public int getSeries_id() {
            return series_id;
        }

        public void setSeries_id(int series_id) {
            this.series_id = series_id;
        }

        public String getTuya_pid() {
            return tuya_pid;
        }

        public void setTuya_pid(String tuya_pid) {
            this.tuya_pid = tuya_pid;
        }
    }
}
