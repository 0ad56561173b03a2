/*
 * Carries one station-management request: a station profile, price schedules keyed by price type,
 * device serial lists, camera entries and per-device capacity maps, passed between Android
 * components as a Parcelable. The price schedules live in pricetotal, but a map of lists is not
 * written directly: writeToParcel first flattens it into priceTypeItems, and the Parcel
 * constructor reads that list and rebuilds the map from it. Each nested bean writes and reads its
 * own fields in one fixed order, so every writeToParcel and its matching Parcel constructor must
 * change together. priceTypeItems is transient, so Gson leaves it out of JSON, and devinfoM never
 * crosses a parcel.
 */
package com.galtevel.energy.bean.my.stationmanager;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StationManagerRequestBean implements Parcelable {

    /**
     * Starts non-null so a new request can be filled through getStation without a null check;
     * after unparcelling it holds whatever readParcelable returns, which is null if null was
     * written.
     */
    private StationBean station = new StationBean();
    /**
     * Price schedules keyed by price type, each holding a list of PriceItemBean periods; this map,
     * not priceTypeItems, decides what a parcel carries, because writeToParcel rebuilds the list
     * from it on every write.
     */
    private HashMap<Integer,List<PriceItemBean>> pricetotal = new HashMap<>();
    /**
     * Neither written nor read by the parcel code, so an unparcelled copy holds a new empty Object
     * here whatever the sender had.
     */
    private Object devinfoM = new Object();
    /**
     * Exists only as the parcel form of pricetotal, one PriceTypeItem per map key; transient keeps
     * it out of Gson's JSON.
     */
    private transient List<PriceTypeItem> priceTypeItems = new ArrayList<>();
    /**
     * Written with writeStringList and read back with createStringArrayList, so the unparcelled
     * copy gets its own list rather than the sender's.
     */
    private ArrayList<String> esnlist = new ArrayList<>();
    /**
     * Elements are written with writeTypedList and rebuilt through CameraInfoListBean.CREATOR.
     */
    private ArrayList<CameraInfoListBean> cameraInfoList = new ArrayList<>();
    /**
     * The only top-level field with no initializer, so it is null on a new request until set or
     * unparcelled.
     */
    private String stationCode;
    /**
     * String keys map to PvCapMapBean values, each with its own nested string map; the whole map
     * is parcelled with writeMap and read into a fresh HashMap.
     */
    private HashMap<String,PvCapMapBean> pvCapMap = new HashMap<>();
    /**
     * Parcelled last, after pvCapMap, as a plain string list like esnlist.
     */
    private ArrayList<String> cacheEsn = new ArrayList<>();

    // Rebuilds the price map from the parcelled price type list
    private void setPriceTotalInternal(){
        // Called only from the Parcel constructor after readTypedList has filled priceTypeItems;
        // if two items share a price type the later one wins, for example items typed 1 with lists
        // A then B give the map {1: B}.
        for (PriceTypeItem item : priceTypeItems) {
            pricetotal.put(item.getPriceType(),item.getPriceItemBeen());
        }
    }

    // Flattens the price map into a list so it can be written to a parcel
    private void setPriceTypeItemsInternal(){

        // Cleared first so a second writeToParcel call does not add duplicate entries; because the
        // same list object is reused, a list handed in through setPriceTypeItems is emptied and
        // refilled in place.
        priceTypeItems.clear();
        // Follows HashMap iteration order, so the items come out in no set order; the read side
        // keys them back by price type and does not depend on that order.
        for (Integer integer : pricetotal.keySet()) {
            PriceTypeItem item = new PriceTypeItem();
            item.setPriceType(integer);
            // The item holds the same List instance as the map value, not a copy, so changing one
            // before writing changes the other.
            item.setPriceItemBeen(pricetotal.get(integer));
            priceTypeItems.add(item);
        }
    }


    public List<String> getCacheEsn() {
        return cacheEsn;
    }

    public ArrayList<CameraInfoListBean> getCameraInfoList() {
        return cameraInfoList;
    }

    public ArrayList<String> getEsnlist() {
        return esnlist;
    }


    /**
     * Reflects pricetotal only right after writeToParcel or the Parcel constructor; the next write
     * overwrites its contents.
     */
    public List<PriceTypeItem> getPriceTypeItems() {
        return priceTypeItems;
    }

    /**
     * Returns the live map; entries put here are what the next writeToParcel sends.
     */
    public HashMap<Integer, List<PriceItemBean>> getPricetotal() {
        return pricetotal;
    }

    public HashMap<String, PvCapMapBean> getPvCapMap() {
        return pvCapMap;
    }

    public StationBean getStation() {
        return station;
    }

    public String getStationCode() {
        return stationCode;
    }


    public void setCacheEsn(ArrayList<String> cacheEsn) {
        this.cacheEsn = cacheEsn;
    }

    public void setCameraInfoList(ArrayList<CameraInfoListBean> cameraInfoList) {
        this.cameraInfoList = cameraInfoList;
    }

    public void setEsnlist(ArrayList<String> esnlist) {
        this.esnlist = esnlist;
    }


    /**
     * Items set here do not change what is parcelled, since writeToParcel clears this list and
     * refills it from pricetotal.
     */
    public void setPriceTypeItems(List<PriceTypeItem> priceTypeItems) {
        this.priceTypeItems = priceTypeItems;
    }

    /**
     * Must not be null when writeToParcel runs, because the flattening step iterates this map's
     * keys.
     */
    public void setPricetotal(HashMap<Integer, List<PriceItemBean>> pricetotal) {
        this.pricetotal = pricetotal;
    }

    public void setPvCapMap(HashMap<String, PvCapMapBean> pvCapMap) {
        this.pvCapMap = pvCapMap;
    }

    public void setStation(StationBean station) {
        this.station = station;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }



    /**
     * Holds the station profile as 30 String fields, any of which may be null; writeToParcel and
     * the Parcel constructor handle them in the same fixed order, so a new field has to go in at
     * the same position in both.
     */
    public static class StationBean implements Parcelable {

        private String longitude;
        private String latitude;
        private String domainId;
        private String stationName;
        private String stationFullName;
        private String provinceId;
        private String cityId;
        private String countyId;
        private String stationAddress;
        private String contact;
        private String phone;
        private String capacity;
        private String storeCapacity;
        private String gridTime;
        private String combinedType;
        private String buildState;
        private String filterType;
        private String devoteTime;
        private String safeRunningDate;
        private String voltageClass;
        private String introduction;
        private String image;
        private String stationAltitude;
        private String stationTimeZone;
        private String timeZoneCode;
        private String stationUserCode;
        private String generateUserCode;
        private String id;
        private String chargeUserId;
        private String chargeUserName;

        public String getBuildState() {
            return buildState;
        }

        public String getCapacity() {
            return capacity;
        }

        public String getChargeUserId() {
            return chargeUserId;
        }

        public String getChargeUserName() {
            return chargeUserName;
        }

        public String getCityId() {
            return cityId;
        }

        public String getCombinedType() {
            return combinedType;
        }

        public String getContact() {
            return contact;
        }

        public String getCountyId() {
            return countyId;
        }

        public String getDevoteTime() {
            return devoteTime;
        }

        public String getDomainId() {
            return domainId;
        }

        public String getFilterType() {
            return filterType;
        }

        public String getGenerateUserCode() {
            return generateUserCode;
        }

        public String getGridTime() {
            return gridTime;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public String getSafeRunningDate() {
            return safeRunningDate;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public String getStationAltitude() {
            return stationAltitude;
        }

        public String getStationFullName() {
            return stationFullName;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationTimeZone() {
            return stationTimeZone;
        }

        public String getStationUserCode() {
            return stationUserCode;
        }

        public String getStoreCapacity() {
            return storeCapacity;
        }

        public String getTimeZoneCode() {
            return timeZoneCode;
        }

        public String getVoltageClass() {
            return voltageClass;
        }

        public void setBuildState(String buildState) {
            this.buildState = buildState;
        }

        public void setCapacity(String capacity) {
            this.capacity = capacity;
        }

        public void setChargeUserId(String chargeUserId) {
            this.chargeUserId = chargeUserId;
        }

        public void setChargeUserName(String chargeUserName) {
            this.chargeUserName = chargeUserName;
        }

        public void setCityId(String cityId) {
            this.cityId = cityId;
        }

        public void setCombinedType(String combinedType) {
            this.combinedType = combinedType;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setCountyId(String countyId) {
            this.countyId = countyId;
        }

        public void setDevoteTime(String devoteTime) {
            this.devoteTime = devoteTime;
        }

        public void setDomainId(String domainId) {
            this.domainId = domainId;
        }

        public void setFilterType(String filterType) {
            this.filterType = filterType;
        }

        public void setGenerateUserCode(String generateUserCode) {
            this.generateUserCode = generateUserCode;
        }

        public void setGridTime(String gridTime) {
            this.gridTime = gridTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public void setSafeRunningDate(String safeRunningDate) {
            this.safeRunningDate = safeRunningDate;
        }

        public void setStationAddress(String stationAddress) {
            this.stationAddress = stationAddress;
        }

        public void setStationAltitude(String stationAltitude) {
            this.stationAltitude = stationAltitude;
        }

        public void setStationFullName(String stationFullName) {
            this.stationFullName = stationFullName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }

        public void setStationTimeZone(String stationTimeZone) {
            this.stationTimeZone = stationTimeZone;
        }

        public void setStationUserCode(String stationUserCode) {
            this.stationUserCode = stationUserCode;
        }

        public void setStoreCapacity(String storeCapacity) {
            this.storeCapacity = storeCapacity;
        }

        public void setTimeZoneCode(String timeZoneCode) {
            this.timeZoneCode = timeZoneCode;
        }

        public void setVoltageClass(String voltageClass) {
            this.voltageClass = voltageClass;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This order is the wire format: the Parcel constructor reads longitude first and
            // chargeUserName last, and swapping two lines would silently put one field's value
            // into another.
            dest.writeString(this.longitude);
            dest.writeString(this.latitude);
            dest.writeString(this.domainId);
            dest.writeString(this.stationName);
            dest.writeString(this.stationFullName);
            dest.writeString(this.provinceId);
            dest.writeString(this.cityId);
            dest.writeString(this.countyId);
            dest.writeString(this.stationAddress);
            dest.writeString(this.contact);
            dest.writeString(this.phone);
            dest.writeString(this.capacity);
            dest.writeString(this.storeCapacity);
            dest.writeString(this.gridTime);
            dest.writeString(this.combinedType);
            dest.writeString(this.buildState);
            dest.writeString(this.filterType);
            dest.writeString(this.devoteTime);
            dest.writeString(this.safeRunningDate);
            dest.writeString(this.voltageClass);
            dest.writeString(this.introduction);
            dest.writeString(this.image);
            dest.writeString(this.stationAltitude);
            dest.writeString(this.stationTimeZone);
            dest.writeString(this.timeZoneCode);
            dest.writeString(this.stationUserCode);
            dest.writeString(this.generateUserCode);
            dest.writeString(this.id);
            dest.writeString(this.chargeUserId);
            dest.writeString(this.chargeUserName);
        }

        public StationBean() {
        }

        /**
         * Mirrors writeToParcel line for line; writeString and readString both carry null, so an
         * unset field stays null after the round trip.
         */
        protected StationBean(Parcel in) {
            this.longitude = in.readString();
            this.latitude = in.readString();
            this.domainId = in.readString();
            this.stationName = in.readString();
            this.stationFullName = in.readString();
            this.provinceId = in.readString();
            this.cityId = in.readString();
            this.countyId = in.readString();
            this.stationAddress = in.readString();
            this.contact = in.readString();
            this.phone = in.readString();
            this.capacity = in.readString();
            this.storeCapacity = in.readString();
            this.gridTime = in.readString();
            this.combinedType = in.readString();
            this.buildState = in.readString();
            this.filterType = in.readString();
            this.devoteTime = in.readString();
            this.safeRunningDate = in.readString();
            this.voltageClass = in.readString();
            this.introduction = in.readString();
            this.image = in.readString();
            this.stationAltitude = in.readString();
            this.stationTimeZone = in.readString();
            this.timeZoneCode = in.readString();
            this.stationUserCode = in.readString();
            this.generateUserCode = in.readString();
            this.id = in.readString();
            this.chargeUserId = in.readString();
            this.chargeUserName = in.readString();
        }

        /**
         * Android finds this field by name through reflection when the outer bean calls
         * readParcelable, so it must stay public, static, final and named CREATOR.
         */
        public static final Creator<StationBean> CREATOR = new Creator<StationBean>() {
            @Override
            public StationBean createFromParcel(Parcel source) {
                return new StationBean(source);
            }

            @Override
            public StationBean[] newArray(int size) {
                return new StationBean[size];
            }
        };
    }

    /**
     * One pricing period: a PriceBean header with its dates plus a list of ItemsBean time slots;
     * periods sort by the header's beginDate.
     */
    public static class PriceItemBean implements Parcelable ,Comparable<PriceItemBean>{

        @SerializedName("price")
        private PriceBean price;
        private int useDefaultPrice;
        /**
         * Gson reads the list from either the "items" or the "priceItem" key and writes it as
         * "items"; the initializer keeps getItems non-null on a new bean.
         */
        @SerializedName(value = "items",alternate = "priceItem")
        private List<ItemsBean> items = new ArrayList<>();


        public List<ItemsBean> getItems() {
            return items;
        }

        public PriceBean getPrice() {
            return price;
        }

        public int getUseDefaultPrice() {
            return useDefaultPrice;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setPrice(PriceBean price) {
            this.price = price;
        }

        public void setUseDefaultPrice(int useDefaultPrice) {
            this.useDefaultPrice = useDefaultPrice;
        }

        @Override
        public int compareTo(@NonNull PriceItemBean o) {
            // Orders by beginDate ascending: the difference is divided by 1000 and cast to int, so
            // begin dates 5000 and 2000 give 3, while dates fewer than 1000 apart give 0 and count
            // as equal; both beans need a non-null price.
            return (int) ((this.price.getBeginDate()-o.getPrice().getBeginDate())/1000);
        }

        /**
         * Header of a pricing period; only beginDate, endDate, domainId, stationCode and priceType
         * cross a parcel, so after unparcelling name, id, enable, beginDateString and oldBeginDate
         * hold "", 0, 0, null and 0.
         */
        public static class PriceBean implements Parcelable {

            private long beginDate;
            private long endDate;
            /**
             * The initializer runs in both constructors, so name is "" rather than null even on an
             * unparcelled copy.
             */
            private String name = "";
            private int id = 0;
            private String stationCode;
            private int domainId;
            private int priceType;
            private int enable;


            private String beginDateString;
            private long oldBeginDate;


            public long getBeginDate() {
                return beginDate;
            }
            public String getBeginDateString() {
                return beginDateString;
            }

            public int getDomainId() {
                return domainId;
            }

            public int getEnable() {
                return enable;
            }

            public long getEndDate() {
                return endDate;
            }

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getOldBeginDate() {
                return oldBeginDate;
            }

            public int getPriceType() {
                return priceType;
            }

            public String getStationCode() {
                return stationCode;
            }

            public void setBeginDate(long beginDate) {
                this.beginDate = beginDate;
            }

            public void setBeginDateString(long beginDateString) {
                this.beginDate = beginDateString;
            }
            public void setDomainId(int domainId) {
                this.domainId = domainId;
            }
            public void setEndDate(long endDate) {
                this.endDate = endDate;
            }
            public void setId(int id) {
                this.id = id;
            }
            public void setName(String name) {
                this.name = name;
            }

            public void setOldBeginDate(long oldBeginDate) {
                this.oldBeginDate = oldBeginDate;
            }

            public void setPriceType(int priceType) {
                this.priceType = priceType;
            }

            public void setStationCode(String stationCode) {
                this.stationCode = stationCode;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Five values in this order, read back in the same order by the Parcel
                // constructor.
                dest.writeLong(this.beginDate);
                dest.writeLong(this.endDate);
                dest.writeInt(this.domainId);
                dest.writeString(this.stationCode);
                dest.writeInt(this.priceType);
            }

            public PriceBean() {
            }

            protected PriceBean(Parcel in) {
                this.beginDate = in.readLong();
                this.endDate = in.readLong();
                this.domainId = in.readInt();
                this.stationCode = in.readString();
                this.priceType = in.readInt();
            }

            public static final Creator<PriceBean> CREATOR = new Creator<PriceBean>() {
                @Override
                public PriceBean createFromParcel(Parcel source) {
                    return new PriceBean(source);
                }

                @Override
                public PriceBean[] newArray(int size) {
                    return new PriceBean[size];
                }
            };
        }

        /**
         * One time slot in a pricing period: begin and end hour, a time type, a float price and
         * optional begin and end minutes; slots sort by beginHour.
         */
        public static class ItemsBean implements Parcelable ,Comparable<ItemsBean>{

            private int beginHour;
            private int endHour;
            private int timeType;
            private float price;

            /**
             * Boxed Float so an unset minute stays null, unlike the int hours which default to 0.
             */
            private Float beginMin;
            private Float endMin;

            public int getBeginHour() {
                return beginHour;
            }

            public Float getBeginMin() {
                return beginMin;
            }

            public int getEndHour() {
                return endHour;
            }

            public Float getEndMin() {
                return endMin;
            }

            public float getPrice() {
                return price;
            }

            public int getTimeType() {
                return timeType;
            }

            public void setBeginHour(int beginHour) {
                this.beginHour = beginHour;
            }

            public void setBeginMin(Float beginMin) {
                this.beginMin = beginMin;
            }

            public void setEndHour(int endHour) {
                this.endHour = endHour;
            }

            public void setEndMin(Float endMin) {
                this.endMin = endMin;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public void setTimeType(int timeType) {
                this.timeType = timeType;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.beginHour);
                dest.writeInt(this.endHour);
                dest.writeInt(this.timeType);
                dest.writeFloat(this.price);
                // writeValue tags each value with its type, so a null minute is written as null
                // and read back as null rather than 0.
                dest.writeValue(this.beginMin);
                dest.writeValue(this.endMin);
            }

            public ItemsBean() {
            }

            protected ItemsBean(Parcel in) {
                this.beginHour = in.readInt();
                this.endHour = in.readInt();
                this.timeType = in.readInt();
                this.price = in.readFloat();
                // readValue returns Object; the cast holds because only a Float or null was
                // written in this slot.
                this.beginMin = (Float) in.readValue(Float.class.getClassLoader());
                this.endMin = (Float) in.readValue(Float.class.getClassLoader());
            }

            public static final Creator<ItemsBean> CREATOR = new Creator<ItemsBean>() {
                @Override
                public ItemsBean createFromParcel(Parcel source) {
                    return new ItemsBean(source);
                }

                @Override
                public ItemsBean[] newArray(int size) {
                    return new ItemsBean[size];
                }
            };

            @Override
            public int compareTo(@NonNull ItemsBean o) {
                // Ascending by beginHour: a slot starting at 8 against one at 14 gives -6, so 8
                // sorts first; equal begin hours compare as 0 whatever the minutes.
                return this.beginHour-o.beginHour;
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeParcelable stores the class name before the fields, so a null price writes a
            // null marker and reads back as null.
            dest.writeParcelable(this.price, flags);
            dest.writeInt(this.useDefaultPrice);
            // writeList stores each slot with its class name, which is why the read side hands
            // readList ItemsBean's class loader.
            dest.writeList(this.items);
        }

        public PriceItemBean() {
        }

        protected PriceItemBean(Parcel in) {
            this.price = in.readParcelable(PriceBean.class.getClassLoader());
            this.useDefaultPrice = in.readInt();
            // A fresh list is made first because readList adds into the list passed to it.
            this.items = new ArrayList<ItemsBean>();
            in.readList(this.items, ItemsBean.class.getClassLoader());
        }

        public static final Creator<PriceItemBean> CREATOR = new Creator<PriceItemBean>() {
            @Override
            public PriceItemBean createFromParcel(Parcel source) {
                return new PriceItemBean(source);
            }

            @Override
            public PriceItemBean[] newArray(int size) {
                return new PriceItemBean[size];
            }
        };
    }


    /**
     * Pairs one price type with its PriceItemBean list; the outer bean uses it only as the parcel
     * form of one pricetotal entry.
     */
    public static class PriceTypeItem implements Parcelable {

        private int priceType;
        private List<PriceItemBean> priceItemBeen = new ArrayList<>();

        public List<PriceItemBean> getPriceItemBeen() {
            return priceItemBeen;
        }

        public int getPriceType() {
            return priceType;
        }

        public void setPriceItemBeen(List<PriceItemBean> priceItemBeen) {
            this.priceItemBeen = priceItemBeen;
        }

        public void setPriceType(int priceType) {
            this.priceType = priceType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.priceType);
            // writeTypedList writes each element without its class name, so the read side must
            // name PriceItemBean.CREATOR itself.
            dest.writeTypedList(this.priceItemBeen);
        }

        public PriceTypeItem() {
        }

        protected PriceTypeItem(Parcel in) {
            this.priceType = in.readInt();
            // Fills the list made by the field initializer, which already exists when the
            // constructor body runs.
            in.readTypedList(this.priceItemBeen, PriceItemBean.CREATOR);
        }

        public static final Creator<PriceTypeItem> CREATOR = new Creator<PriceTypeItem>() {
            @Override
            public PriceTypeItem createFromParcel(Parcel source) {
                return new PriceTypeItem(source);
            }

            @Override
            public PriceTypeItem[] newArray(int size) {
                return new PriceTypeItem[size];
            }
        };
    }

    /**
     * Holds id and code strings for one device entry plus a nested String-to-String map; it is
     * parcelled as four strings followed by the map.
     */
    public static class PvCapMapBean implements Parcelable {
        private String id;
        private String busiCode;
        private String esnCode;
        private String devTypeId;
        private HashMap<String, String> pvCapMap;

        public String getBusiCode() {
            return busiCode;
        }

        public String getDevTypeId() {
            return devTypeId;
        }

        public String getEsnCode() {
            return esnCode;
        }

        public String getId() {
            return id;
        }

        public HashMap<String, String> getPvCapMap() {
            return pvCapMap;
        }

        public void setBusiCode(String busiCode) {
            this.busiCode = busiCode;
        }

        public void setDevTypeId(String devTypeId) {
            this.devTypeId = devTypeId;
        }

        public void setEsnCode(String esnCode) {
            this.esnCode = esnCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPvCapMap(HashMap<String, String> pvCapMap) {
            this.pvCapMap = pvCapMap;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order is id, busiCode, devTypeId, esnCode, not the declaration order; the
            // Parcel constructor reads in this same order.
            dest.writeString(this.id);
            dest.writeString(this.busiCode);
            dest.writeString(this.devTypeId);
            dest.writeString(this.esnCode);
            dest.writeMap(this.pvCapMap);
        }

        public PvCapMapBean() {
        }

        protected PvCapMapBean(Parcel in) {
            this.id = in.readString();
            this.busiCode = in.readString();
            this.devTypeId = in.readString();
            this.esnCode = in.readString();
            // A new map is made before readMap, which fills the map passed to it, so after
            // unparcelling this field is non-null even if it was never set.
            this.pvCapMap = new HashMap<String, String>();
            in.readMap(this.pvCapMap, String.class.getClassLoader());
        }

        public static final Creator<PvCapMapBean> CREATOR = new Creator<PvCapMapBean>() {
            @Override
            public PvCapMapBean createFromParcel(Parcel source) {
                return new PvCapMapBean(source);
            }

            @Override
            public PvCapMapBean[] newArray(int size) {
                return new PvCapMapBean[size];
            }
        };
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // First of seven writes; their order fixes the order the Parcel constructor reads back,
        // and the two must stay in step.
        dest.writeParcelable(this.station, flags);
        // Must run before the typed-list write: it refreshes priceTypeItems from pricetotal, so
        // the parcel carries the current map rather than a stale or empty list.
        setPriceTypeItemsInternal();
        dest.writeTypedList(this.priceTypeItems);
        dest.writeStringList(this.esnlist);
        dest.writeTypedList(this.cameraInfoList);
        dest.writeString(this.stationCode);
        // writeMap stores each PvCapMapBean value with its class name, which is why the read side
        // passes PvCapMapBean's class loader.
        dest.writeMap(this.pvCapMap);
        dest.writeStringList(this.cacheEsn);
    }

    /**
     * Field initializers have already run, so priceTypeItems and pricetotal start as empty
     * collections that the next two steps fill.
     */
    protected StationManagerRequestBean(Parcel in) {
        this.station = in.readParcelable(StationBean.class.getClassLoader());
        // Fills the list first; setPriceTotalInternal then turns it back into the map, and
        // skipping that call would leave pricetotal empty.
        in.readTypedList(priceTypeItems, PriceTypeItem.CREATOR);
        setPriceTotalInternal();
        this.esnlist = in.createStringArrayList();
        // Reads back through the element type's CREATOR, matching the writeTypedList on the write
        // side.
        this.cameraInfoList = in.createTypedArrayList(CameraInfoListBean.CREATOR);
        this.stationCode = in.readString();
        // A fresh map is made because readMap fills the map passed to it instead of returning one.
        this.pvCapMap = new HashMap<String, PvCapMapBean>();
        in.readMap(this.pvCapMap, PvCapMapBean.class.getClassLoader());
        this.cacheEsn = in.createStringArrayList();
    }

    /**
     * Leaves every collection empty and stationCode null, ready to be filled through setters.
     */
    public StationManagerRequestBean() {
    }

    public static final Creator<StationManagerRequestBean> CREATOR = new Creator<StationManagerRequestBean>() {
        @Override
        public StationManagerRequestBean createFromParcel(Parcel source) {
            return new StationManagerRequestBean(source);
        }

        @Override
        public StationManagerRequestBean[] newArray(int size) {
            return new StationManagerRequestBean[size];
        }
    };
}
