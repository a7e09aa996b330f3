/*
 * Splits a flat list of report records into two date-grouped lists as soon as it is constructed.
 * Each record becomes a ReportBean holding its item name, document id and app code, and is
 * appended to a per-date list in one of two HashMaps: records whose app code is APP003, APP004 or
 * APP008 go to maps1, all others to maps. Both maps are then copied into TreeMaps ordered by
 * ascending string comparison of the date key. Each entry becomes a DatasBean, which gives datas
 * and datas1 in date order. The setters replace those lists later without regrouping.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import com.lanlerex.ihospital_patient_bdrm_new.logTool.LogTools;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FounderCheckouGroupData {

    /**
     * Stores the list and groups it at once. A null list throws at the first log call in init, and
     * a record with a null app code throws at its equals test.
     */
    public FounderCheckouGroupData(ArrayList<NewFounderCheckoutBean.DataBean> dataBeens) {
        this.dataBeens = dataBeens;
        init();
    }

    @Override
    public String toString() {
        return "FounderCheckouGroupData{" +
                "dataBeens=" + dataBeens +
                ", maps=" + maps +
                ", maps1=" + maps1 +
                ", datas=" + datas +
                ", datas1=" + datas1 +
                '}';
    }

    ArrayList<NewFounderCheckoutBean.DataBean> dataBeens;
    Map<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>> maps = new HashMap<>();
    Map<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>> maps1 = new HashMap<>();
    private List<DatasBean> datas;
    private List<DatasBean> datas1;


    private void init() {
        LogTools.e("新病理数据4:" + dataBeens.toString());
        datas = new ArrayList<>();
        datas1 = new ArrayList<>();
        for (int i = 0; i < dataBeens.size(); i++) {
            NewFounderCheckoutBean.DataBean bean = dataBeens.get(i);
            NewCheckoutBean.DataBean.DatasBean.ReportBean reportBean = new NewCheckoutBean.DataBean.DatasBean.ReportBean();
            reportBean.setItemname(bean.getJcxm());
            reportBean.setReportsn(bean.getDocid());
            reportBean.setAppcode(bean.getAppcode());
            List<NewCheckoutBean.DataBean.DatasBean.ReportBean> list;
            // The same three-code test picks the map the list is fetched from and, below, the map
            // it is put back into; the two tests must stay identical. For example, records
            // (APP003, d1), (any other code, d1) and (APP004, d1) end as maps1 d1 → [first, third]
            // and maps d1 → [second], keeping input order within each date.
            if (bean.getAppcode().equals("APP003") || bean.getAppcode().equals("APP004") || bean.getAppcode().equals("APP008")) {
                if (maps1.get(bean.getBgrq()) == null) {
                    list = new ArrayList<>();
                } else {
                    list = maps1.get(bean.getBgrq());
                }
            } else {
                if (maps.get(bean.getBgrq()) == null) {
                    list = new ArrayList<>();
                } else {
                    list = maps.get(bean.getBgrq());
                }
            }
            list.add(reportBean);
            if (bean.getAppcode().equals("APP003") || bean.getAppcode().equals("APP004") || bean.getAppcode().equals("APP008")) {
                maps1.put(bean.getBgrq(), list);
            } else {
                maps.put(bean.getBgrq(), list);
            }
        }
        // A null report date is accepted as a HashMap key but throws when copied in here, because
        // the comparator calls compareTo on it.
        Map<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>> treeMap = new TreeMap<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>>(
                new MapKeyComparator());
        treeMap.putAll(maps);

        Map<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>> treeMap1 = new TreeMap<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>>(
                new MapKeyComparator());
        treeMap1.putAll(maps1);
        for (Map.Entry<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>> entry : treeMap.entrySet()) {
            DatasBean datasBean = new DatasBean();
            datasBean.setDate(entry.getKey());
            datasBean.setReport(entry.getValue());
            datas.add(datasBean);
        }

        for (Map.Entry<String, List<NewCheckoutBean.DataBean.DatasBean.ReportBean>> entry : treeMap1.entrySet()) {
            DatasBean datasBean = new DatasBean();
            datasBean.setDate(entry.getKey());
            datasBean.setReport(entry.getValue());
            datas1.add(datasBean);
        }
        LogTools.e("新病理数据5:" + datas1.toString());
        LogTools.e("新病理数据6:" + datas.toString());
    }

    public List<DatasBean> getDatas1() {
        return datas1;
    }

    public void setDatas1(List<DatasBean> datas1) {
        this.datas1 = datas1;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

    /**
     * Gives the same order as String's natural ordering. For equal-length digit strings such as
     * 20170509 and 20170520 this matches numeric order, but a shorter string sorts before a longer
     * one that starts with it.
     */
    class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {

            return str1.compareTo(str2);
        }
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the FounderCheckouGroupData
     * that created it. Its report list is the same list object still held in maps or maps1.
     */
    public class DatasBean {
        @Override
        public String toString() {
            return "DatasBean{" +
                    "date='" + date + '\'' +
                    ", report=" + report +
                    '}';
        }

        private String date;
        private List<NewCheckoutBean.DataBean.DatasBean.ReportBean> report;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<NewCheckoutBean.DataBean.DatasBean.ReportBean> getReport() {
            return report;
        }

        public void setReport(List<NewCheckoutBean.DataBean.DatasBean.ReportBean> report) {
            this.report = report;
        }
    }


}
