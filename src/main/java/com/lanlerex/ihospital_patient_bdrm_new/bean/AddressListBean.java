/*
 * Models a three-level address tree: provinces hold cities, and cities hold districts, each linked
 * upward by parentid. Lombok @Data generates accessors, equals, hashCode and toString at every
 * level.
 */
package com.lanlerex.ihospital_patient_bdrm_new.bean;

import java.util.List;

import lombok.Data;

@Data
public class AddressListBean {

    private String code;
    private String msg;
    private List<ProvinceDataBean> data;

    @Data
    public static class ProvinceDataBean {

        private String name;
        private String code;
        private String parentid;
        /**
         * The cities under this province.
         */
        private List<CityChildrenBean> citys;

        @Data
        public static class CityChildrenBean {

            private String name;
            private String code;
            /**
             * The districts of this city.
             */
            private List<DistrictChildrenBean> a_children;
            private String parentid;

            @Data
            public static class DistrictChildrenBean {
                private String code;
                private String name;
                private String parentid;
                private String citycode;
                private String zipcode;

            }
        }
    }
}
