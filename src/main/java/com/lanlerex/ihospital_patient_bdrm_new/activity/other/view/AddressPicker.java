/*
 * Shows a full-screen dialog with three linked wheels for province, city and district, taken from
 * a nested address list, and reports the chosen district through a callback. The three adapters
 * read the pData, cData and dData fields on every call, so the selection listeners only swap those
 * lists and redraw the lower wheels. Choosing a province or city resets each wheel below it to its
 * first entry and moves selectItem there, so selectItem tracks the district the district wheel
 * shows. The OK button hands selectItem to the callback, and cancel dismisses the dialog.
 */
package com.lanlerex.ihospital_patient_bdrm_new.activity.other.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.lanlerex.ihospital_patient_bdrm_new.R;
import com.lanlerex.ihospital_patient_bdrm_new.bean.AddressListBean;
import com.lanlerex.ihospital_patient_bdrm_new.databinding.AddressPickView;

import java.util.List;

public class AddressPicker extends Dialog {

    private AddressCallBack callBack;
    private AddressPickView addressPickView;
    private WheelAdapter pAdapter, cAdapter, dAdapter;
    private List<AddressListBean.ProvinceDataBean> pData;

    private List<AddressListBean.ProvinceDataBean.CityChildrenBean> cData;

    private List<AddressListBean.ProvinceDataBean.CityChildrenBean.DistrictChildrenBean> dData;

    /**
     * District passed to the callback on OK; it starts as the first district of the first city of
     * the first province.
     */
    private AddressListBean.ProvinceDataBean.CityChildrenBean.DistrictChildrenBean selectItem;

    /**
     * Starts with the first province, its first city and that city's first district. initView must
     * run before initList and initOnClick because both use the binding, and dealData must run
     * before initList because initList attaches the adapters. If the province list or the first
     * city or district list is empty, get(0) throws, the exception is printed and the remaining
     * setup steps are skipped.
     */
    public AddressPicker(@NonNull Context context, int themeResId, List<AddressListBean.ProvinceDataBean> data, AddressCallBack callBack) {
        super(context, themeResId);
        try {
            this.pData = data;
            this.cData = this.pData.get(0).getCitys();
            this.dData = this.cData.get(0).getA_children();
            this.selectItem = this.dData.get(0);
            this.callBack = callBack;
            initView();
            dealData();
            initList();
            initOnClick();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each adapter looks up its list field at call time rather than holding its own reference,
     * which is what lets the listeners in initList retarget the city and district wheels just by
     * reassigning cData and dData.
     */
    private void dealData() {
        pAdapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return pData.size();
            }

            @Override
            public Object getItem(int index) {
                String label = pData.get(index).getName();
                return label;
            }

            @Override
            public int indexOf(Object o) {
                return pData.size();
            }
        };

        cAdapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return cData.size();
            }

            @Override
            public Object getItem(int index) {
                String label = cData.get(index).getName();
                return label;
            }

            @Override
            public int indexOf(Object o) {
                return cData.size();
            }
        };

        dAdapter = new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return dData.size();
            }

            @Override
            public Object getItem(int index) {
                String nameStr = dData.get(index).getName();
                return nameStr;
            }

            @Override
            public int indexOf(Object o) {
                return dData.size();
            }
        };

    }

    private void initList() {
        addressPickView.provinceView.setCyclic(false);
        addressPickView.cityView.setCyclic(false);
        addressPickView.districtView.setCyclic(false);
        addressPickView.provinceView.setCurrentItem(0);
        addressPickView.cityView.setCurrentItem(0);
        addressPickView.districtView.setCurrentItem(0);
        addressPickView.provinceView.setAdapter(pAdapter);
        addressPickView.cityView.setAdapter(cAdapter);
        addressPickView.districtView.setAdapter(dAdapter);

        // For example, picking the province at index 2 sets cData to that province's cities, dData
        // to the districts of its first city, and selectItem to the first of those districts.
        addressPickView.provinceView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                cData = pData.get(index).getCitys();
                dData = cData.get(0).getA_children();
                // invalidate redraws the wheel so it shows the replaced list, and
                // setCurrentItem(0) moves it back to the top, matching the reset of selectItem
                // below.
                addressPickView.cityView.invalidate();
                addressPickView.cityView.setCurrentItem(0);
                addressPickView.districtView.invalidate();
                addressPickView.districtView.setCurrentItem(0);

                selectItem = dData.get(0);
            }
        });
        addressPickView.cityView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only the district wheel depends on the city, so only it is reset here; the
                // province wheel and cData stay as they are.
                dData = cData.get(index).getA_children();
                addressPickView.districtView.invalidate();
                addressPickView.districtView.setCurrentItem(0);

                selectItem = dData.get(0);
            }
        });
        addressPickView.districtView.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectItem = dData.get(index);
            }
        });
    }

    private void initOnClick() {
        addressPickView.ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.run(selectItem);
            }
        });
        addressPickView.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddressPicker.this.dismiss();
            }
        });
    }

    private void initView() {
        addressPickView = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_address_picker_layout, null, false);
        setContentView(addressPickView.getRoot());
        // Width and height are set on the window attributes after setContentView so the dialog
        // fills the screen; the back key cancels it, a touch outside does not.
        getWindow().getAttributes().width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = WindowManager.LayoutParams.MATCH_PARENT;
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    public interface AddressCallBack {
        void run(AddressListBean.ProvinceDataBean.CityChildrenBean.DistrictChildrenBean item);
    }
}
