/*
 * Holds one area's forecast settings together with a weather tree parsed out of one of those
 * settings. parseJson runs Gson twice in a fixed order: first over the whole object to fill data,
 * then over data's areaWeather value to fill bean, so the second pass depends on the first.
 * Throughout the nested classes Gson matches JSON keys to field names. buildCode, failCode,
 * message, params and success are written only through their setters.
 */
package com.galtevel.energymanage.bean.powerforecast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.solarsafe.bean.BaseEntity;
import com.obsatro.baselibrary.bean.ServerRet;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

/**
 * Serializable, as is every nested class. The nested classes are inner, not static, so each
 * instance holds a reference to its enclosing object, and Java serialization writes that reference
 * along with it.
 */
public class PowerForecastingAreaInfoBean extends BaseEntity implements Serializable {
    /**
     * The parsed weather tree. parseJson sets it from data's areaWeather, and it is null when that
     * value is null.
     */
    private DataBean.TeseBean bean;
    private String buildCode;
    private DataBean data;

    /**
     * parseJson does not read this field; it stays 0 unless setFailCode is called.
     */
    private int failCode;
    private String message;
    private String params;
    private boolean success;

    /**
     * Returns the tree parsed from areaWeather; null before parseJson has run, or when areaWeather
     * was null.
     */
    public DataBean.TeseBean getBean() {
        return bean;
    }

    public String getBuildCode() {
        return buildCode;
    }

    public DataBean getData() {
        return data;
    }

    public int getFailCode() {
        return failCode;
    }

    public String getMessage() {
        return message;
    }

    public String getParams() {
        return params;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public boolean parseJson(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) {
            return false;
        }

        Gson gson = new Gson();

        // The two Gson passes run in this order because the second reads from the first. The whole
        // object is mapped onto a new DataBean, skipping unknown keys and leaving defaults for
        // absent ones; data is never null after this, since the input is an object. Its
        // areaWeather value is then parsed as a TeseBean. data is assigned before that second
        // pass, so if the weather text is malformed, data already holds the new values while bean
        // keeps its old one.
        data = gson.fromJson(jsonObject.toString(), new TypeToken<DataBean>() {
        }.getType());
        // areaWeather holds the weather data as a nested JSON string
        bean = gson.fromJson(data.getAreaWeather(), new TypeToken<DataBean.TeseBean>() {
        }.getType());
        // True once both passes finish. When areaWeather is absent or null, the second pass yields
        // null, so bean is null even though parsing reported success.
        return true;
    }

    /**
     * Replaces the parsed tree without touching data's areaWeather, so the two can disagree
     * afterwards.
     */
    public void setBean(DataBean.TeseBean bean) {
        this.bean = bean;
    }

    public void setBuildCode(String buildCode) {
        this.buildCode = buildCode;
    }

    /**
     * Does nothing, so no ServerRet is kept.
     */
    @Override
    public void setServerRet(ServerRet serverRet) {

    }

    /**
     * Does not re-derive bean from the new object's areaWeather, so bean may still describe the
     * previous data.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public void setFailCode(int failCode) {
        this.failCode = failCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Inner (non-static) class. Gson fills it by field name, but ordinary Java code can only
     * create one as outer.new DataBean(), given an instance of the enclosing bean. Gson reads all
     * of its fields in one pass, and the weather it carries stays unparsed text until parseJson's
     * second pass.
     */
    public class DataBean implements Serializable {

        /**
         * The settings typed double accept a JSON number or a numeric string. An absent or null
         * value leaves 0.0, which cannot be told apart from a real zero.
         */
        private double acGridEfficiency;
        private double areaAngle;
        private double areaElevation;
        private double areaLat;
        /**
         * areaLevel, areaLightpowerStatus, areaMapAddressCode, id and pId are ints: a JSON value
         * of 3.0 is stored as 3, while 3.5 makes Gson throw and aborts the whole parse.
         */
        private int areaLevel;
        private int areaLightpowerStatus;
        private double areaLon;
        /**
         * An int here but a String in the color list bean, so comparing the two needs a
         * conversion: 42 here matches "42" there only after String.valueOf(42).
         */
        private int areaMapAddressCode;
        /**
         * areaName, areaNamePath and areaPath are read as plain text; this class does not split
         * path values.
         */
        private String areaName;
        private String areaNamePath;
        private String areaPath;
        /**
         * The first Gson pass needs a JSON string value at this key. If an object arrives here
         * instead, Gson throws because a String field cannot take a JSON object, and the weather
         * pass never runs.
         */
        private String areaWeather;
        /**
         * atmosphericTransparency, maxTemp, minTemp and weatherType are Strings, unlike the
         * numeric settings, so a JSON number here such as 25 is kept as the text "25".
         */
        private String atmosphericTransparency;
        private double componentAzimuth;
        private double componentEfficiency;
        private int id;
        private double installCapacity;
        private double inverterConversionEfficiency;
        private String maxTemp;
        private String minTemp;
        /**
         * Gson reads the key pId into this field exactly, case included, because it maps fields
         * and not accessors; getPId and setPId play no part in parsing.
         */
        private int pId;
        private double surfaceReflectivity;
        private double temperatureCoefficient;
        private double timeGranularity;
        private String weatherType;

        public double getAcGridEfficiency() {
            return acGridEfficiency;
        }

        public double getAreaAngle() {
            return areaAngle;
        }

        public double getAreaElevation() {
            return areaElevation;
        }

        public double getAreaLat() {
            return areaLat;
        }

        public int getAreaLevel() {
            return areaLevel;
        }

        public int getAreaLightpowerStatus() {
            return areaLightpowerStatus;
        }

        public double getAreaLon() {
            return areaLon;
        }

        public int getAreaMapAddressCode() {
            return areaMapAddressCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getAreaNamePath() {
            return areaNamePath;
        }

        public String getAreaPath() {
            return areaPath;
        }

        /**
         * Returns the raw text, which parseJson reads right after filling data; the parsed form is
         * held by the outer bean and returned by getBean().
         */
        public String getAreaWeather() {
            return areaWeather;
        }

        public String getAtmosphericTransparency() {
            return atmosphericTransparency;
        }

        public double getComponentAzimuth() {
            return componentAzimuth;
        }

        public double getComponentEfficiency() {
            return componentEfficiency;
        }

        public int getId() {
            return id;
        }

        public double getInstallCapacity() {
            return installCapacity;
        }

        public double getInverterConversionEfficiency() {
            return inverterConversionEfficiency;
        }

        public String getMaxTemp() {
            return maxTemp;
        }

        public String getMinTemp() {
            return minTemp;
        }

        public int getPId() {
            return pId;
        }

        public double getSurfaceReflectivity() {
            return surfaceReflectivity;
        }

        public double getTemperatureCoefficient() {
            return temperatureCoefficient;
        }

        public double getTimeGranularity() {
            return timeGranularity;
        }

        public String getWeatherType() {
            return weatherType;
        }

        public void setAcGridEfficiency(double acGridEfficiency) {
            this.acGridEfficiency = acGridEfficiency;
        }

        public void setAreaAngle(double areaAngle) {
            this.areaAngle = areaAngle;
        }

        public void setAreaElevation(double areaElevation) {
            this.areaElevation = areaElevation;
        }

        public void setAreaLat(double areaLat) {
            this.areaLat = areaLat;
        }

        public void setAreaLevel(int areaLevel) {
            this.areaLevel = areaLevel;
        }

        public void setAreaLightpowerStatus(int areaLightpowerStatus) {
            this.areaLightpowerStatus = areaLightpowerStatus;
        }

        public void setAreaLon(double areaLon) {
            this.areaLon = areaLon;
        }

        public void setAreaMapAddressCode(int areaMapAddressCode) {
            this.areaMapAddressCode = areaMapAddressCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setAreaNamePath(String areaNamePath) {
            this.areaNamePath = areaNamePath;
        }

        public void setAreaPath(String areaPath) {
            this.areaPath = areaPath;
        }

        /**
         * Setting this does not update the outer bean's parsed tree. Only parseJson derives that
         * tree, so the two can disagree after a manual set.
         */
        public void setAreaWeather(String areaWeather) {
            this.areaWeather = areaWeather;
        }

        public void setAtmosphericTransparency(String atmosphericTransparency) {
            this.atmosphericTransparency = atmosphericTransparency;
        }

        public void setComponentAzimuth(double componentAzimuth) {
            this.componentAzimuth = componentAzimuth;
        }

        public void setComponentEfficiency(double componentEfficiency) {
            this.componentEfficiency = componentEfficiency;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInstallCapacity(double installCapacity) {
            this.installCapacity = installCapacity;
        }

        public void setInverterConversionEfficiency(double inverterConversionEfficiency) {
            this.inverterConversionEfficiency = inverterConversionEfficiency;
        }

        public void setMaxTemp(String maxTemp) {
            this.maxTemp = maxTemp;
        }

        public void setMinTemp(String minTemp) {
            this.minTemp = minTemp;
        }

        public void setPId(int pId) {
            this.pId = pId;
        }

        public void setSurfaceReflectivity(double surfaceReflectivity) {
            this.surfaceReflectivity = surfaceReflectivity;
        }

        public void setTemperatureCoefficient(double temperatureCoefficient) {
            this.temperatureCoefficient = temperatureCoefficient;
        }

        public void setTimeGranularity(double timeGranularity) {
            this.timeGranularity = timeGranularity;
        }

        public void setWeatherType(String weatherType) {
            this.weatherType = weatherType;
        }

        /**
         * Root of the tree parsed from areaWeather: a status string plus a list of WeatherBean
         * entries. Although declared inside DataBean, the parsed instance is stored on the outer
         * bean, not in data, so data keeps only the text form.
         */
        public class TeseBean implements Serializable {

            private String status;
            /**
             * Null when the weather JSON has no weather key; an empty array gives an empty list,
             * so both cases need checking before reading get(0).
             */
            private List<WeatherBean> weather;

            public String getStatus() {
                return status;
            }

            public List<WeatherBean> getWeather() {
                return weather;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setWeather(List<WeatherBean> weather) {
                this.weather = weather;
            }

            /**
             * One element of the weather list, combining a now block, a today block and a list of
             * FutureBean. The underscore field names are the JSON keys themselves: Gson matches by
             * field name, so renaming city_id to cityId would stop that key from being read.
             */
            public class WeatherBean implements Serializable {

                private String city_id;
                private String city_name;
                private String last_update;
                private NowBean now;
                private TodayBean today;
                /**
                 * Must be a JSON array in the input. Gson keeps its elements in the order
                 * received, and a missing key leaves null.
                 */
                private List<FutureBean> future;

                public String getCity_id() {
                    return city_id;
                }

                public String getCity_name() {
                    return city_name;
                }

                public String getLast_update() {
                    return last_update;
                }

                public NowBean getNow() {
                    return now;
                }

                public TodayBean getToday() {
                    return today;
                }

                public List<FutureBean> getFuture() {
                    return future;
                }

                public void setCity_id(String city_id) {
                    this.city_id = city_id;
                }

                public void setCity_name(String city_name) {
                    this.city_name = city_name;
                }

                public void setLast_update(String last_update) {
                    this.last_update = last_update;
                }

                public void setNow(NowBean now) {
                    this.now = now;
                }

                public void setToday(TodayBean today) {
                    this.today = today;
                }

                public void setFuture(List<FutureBean> future) {
                    this.future = future;
                }

                /**
                 * Every value here is a String, so a JSON number such as 23 arrives as "23" and
                 * must be parsed before comparing. air_quality is the only nested object, and a
                 * missing key leaves its field null.
                 */
                public class NowBean implements Serializable {

                    private String code;
                    private String text;
                    private String temperature;
                    private String feels_like;
                    private String pressure;
                    /**
                     * Gson maps a JSON object here onto AirQualityBean; this is null when the key
                     * is absent, so check it before calling getCity().
                     */
                    private AirQualityBean air_quality;
                    private String humidity;
                    private String visibility;
                    private String wind_direction;
                    private String wind_scale;
                    private String wind_speed;
                    private String pressure_rising;

                    public String getCode() {
                        return code;
                    }

                    public String getText() {
                        return text;
                    }

                    public String getTemperature() {
                        return temperature;
                    }

                    public String getFeels_like() {
                        return feels_like;
                    }

                    public String getPressure() {
                        return pressure;
                    }

                    public AirQualityBean getAir_quality() {
                        return air_quality;
                    }

                    public String getHumidity() {
                        return humidity;
                    }

                    public String getVisibility() {
                        return visibility;
                    }

                    public String getWind_direction() {
                        return wind_direction;
                    }

                    public String getWind_scale() {
                        return wind_scale;
                    }

                    public String getWind_speed() {
                        return wind_speed;
                    }

                    public String getPressure_rising() {
                        return pressure_rising;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setTemperature(String temperature) {
                        this.temperature = temperature;
                    }

                    public void setFeels_like(String feels_like) {
                        this.feels_like = feels_like;
                    }

                    public void setPressure(String pressure) {
                        this.pressure = pressure;
                    }

                    public void setAir_quality(AirQualityBean air_quality) {
                        this.air_quality = air_quality;
                    }

                    public void setHumidity(String humidity) {
                        this.humidity = humidity;
                    }

                    public void setVisibility(String visibility) {
                        this.visibility = visibility;
                    }

                    public void setWind_direction(String wind_direction) {
                        this.wind_direction = wind_direction;
                    }

                    public void setWind_scale(String wind_scale) {
                        this.wind_scale = wind_scale;
                    }

                    public void setWind_speed(String wind_speed) {
                        this.wind_speed = wind_speed;
                    }

                    public void setPressure_rising(String pressure_rising) {
                        this.pressure_rising = pressure_rising;
                    }

                    /**
                     * Its city block is mapped onto CityBean, while stations stays a single
                     * String.
                     */
                    public class AirQualityBean implements Serializable {

                        private CityBean city;
                        /**
                         * As a String field, stations can take a JSON string, number, boolean or
                         * null. An array or object at this key makes Gson throw and fails the
                         * weather pass.
                         */
                        private String stations;

                        public CityBean getCity() {
                            return city;
                        }

                        public void setStations(String stations) {
                            this.stations = stations;
                        }

                        public String getStations() {
                            return stations;
                        }

                        public void setCity(CityBean city) {
                            this.city = city;
                        }

                        /**
                         * Nine String values read by key name. Numbers in the JSON are kept as
                         * text, so a value of 35 becomes "35" and callers convert it themselves.
                         */
                        public class CityBean implements Serializable {

                            private String aqi;
                            private String co;
                            /**
                             * Same key name as WeatherBean's last_update, but each class reads
                             * only the keys of its own JSON object, so the two values never
                             * overwrite each other.
                             */
                            private String last_update;
                            private String no2;
                            private String o3;
                            private String pm10;
                            private String pm25;
                            private String quality;
                            private String so2;

                            public String getAqi() {
                                return aqi;
                            }

                            public String getCo() {
                                return co;
                            }

                            public String getLast_update() {
                                return last_update;
                            }

                            public String getNo2() {
                                return no2;
                            }

                            public String getO3() {
                                return o3;
                            }

                            public String getPm10() {
                                return pm10;
                            }

                            public String getPm25() {
                                return pm25;
                            }

                            public String getQuality() {
                                return quality;
                            }

                            public String getSo2() {
                                return so2;
                            }

                            public void setAqi(String aqi) {
                                this.aqi = aqi;
                            }

                            public void setCo(String co) {
                                this.co = co;
                            }

                            public void setLast_update(String last_update) {
                                this.last_update = last_update;
                            }

                            public void setNo2(String no2) {
                                this.no2 = no2;
                            }

                            public void setO3(String o3) {
                                this.o3 = o3;
                            }

                            public void setPm10(String pm10) {
                                this.pm10 = pm10;
                            }

                            public void setPm25(String pm25) {
                                this.pm25 = pm25;
                            }

                            public void setQuality(String quality) {
                                this.quality = quality;
                            }

                            public void setSo2(String so2) {
                                this.so2 = so2;
                            }
                        }
                    }
                }

                /**
                 * sunrise and sunset are kept exactly as the JSON gives them, with no conversion
                 * to a time type; suggestion holds six nested blocks.
                 */
                public class TodayBean implements Serializable {

                    private String sunrise;
                    private String sunset;
                    /**
                     * Null when the today object has no suggestion key, so any chain through
                     * getSuggestion() needs a null check first.
                     */
                    private SuggestionBean suggestion;

                    public String getSunrise() {
                        return sunrise;
                    }

                    public String getSunset() {
                        return sunset;
                    }

                    public SuggestionBean getSuggestion() {
                        return suggestion;
                    }

                    public void setSunrise(String sunrise) {
                        this.sunrise = sunrise;
                    }

                    public void setSunset(String sunset) {
                        this.sunset = sunset;
                    }

                    public void setSuggestion(SuggestionBean suggestion) {
                        this.suggestion = suggestion;
                    }

                    /**
                     * Six sub-objects, one per key, each its own class. A key missing from the
                     * JSON leaves only that getter returning null, so each must be checked
                     * separately.
                     */
                    public class SuggestionBean implements Serializable {

                        private CarWashingBean car_washing;
                        private DressingBean dressing;
                        private FluBean flu;
                        private SportBean sport;
                        private TravelBean travel;
                        private UvBean uv;

                        public CarWashingBean getCar_washing() {
                            return car_washing;
                        }

                        public DressingBean getDressing() {
                            return dressing;
                        }

                        public FluBean getFlu() {
                            return flu;
                        }

                        public SportBean getSport() {
                            return sport;
                        }

                        public TravelBean getTravel() {
                            return travel;
                        }

                        public UvBean getUv() {
                            return uv;
                        }

                        public void setCar_washing(CarWashingBean car_washing) {
                            this.car_washing = car_washing;
                        }

                        public void setDressing(DressingBean dressing) {
                            this.dressing = dressing;
                        }

                        public void setFlu(FluBean flu) {
                            this.flu = flu;
                        }

                        public void setSport(SportBean sport) {
                            this.sport = sport;
                        }

                        public void setTravel(TravelBean travel) {
                            this.travel = travel;
                        }

                        public void setUv(UvBean uv) {
                            this.uv = uv;
                        }

                        /**
                         * This class and the five after it share one brief/details shape of two
                         * Strings, yet have no common supertype besides Serializable, so code
                         * handling them alike must name each class. This one reads the car_washing
                         * key.
                         */
                        public class CarWashingBean implements Serializable {

                            private String brief;
                            private String details;

                            public String getBrief() {
                                return brief;
                            }

                            public String getDetails() {
                                return details;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public void setDetails(String details) {
                                this.details = details;
                            }
                        }

                        /**
                         * Same brief/details shape, read from the dressing key.
                         */
                        public class DressingBean implements Serializable {

                            private String brief;
                            private String details;

                            public String getBrief() {
                                return brief;
                            }

                            public String getDetails() {
                                return details;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public void setDetails(String details) {
                                this.details = details;
                            }
                        }

                        /**
                         * Same brief/details shape, read from the flu key.
                         */
                        public class FluBean implements Serializable {

                            private String brief;
                            private String details;

                            public String getBrief() {
                                return brief;
                            }

                            public String getDetails() {
                                return details;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public void setDetails(String details) {
                                this.details = details;
                            }
                        }

                        /**
                         * Same brief/details shape, read from the sport key.
                         */
                        public class SportBean implements Serializable {

                            private String brief;
                            private String details;

                            public String getBrief() {
                                return brief;
                            }

                            public String getDetails() {
                                return details;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public void setDetails(String details) {
                                this.details = details;
                            }
                        }

                        /**
                         * Same brief/details shape, read from the travel key.
                         */
                        public class TravelBean implements Serializable {

                            private String brief;
                            private String details;

                            public String getBrief() {
                                return brief;
                            }

                            public String getDetails() {
                                return details;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public void setDetails(String details) {
                                this.details = details;
                            }
                        }

                        /**
                         * Same brief/details shape, read from the uv key.
                         */
                        public class UvBean implements Serializable {

                            private String brief;
                            private String details;

                            public String getBrief() {
                                return brief;
                            }

                            public String getDetails() {
                                return details;
                            }

                            public void setBrief(String brief) {
                                this.brief = brief;
                            }

                            public void setDetails(String details) {
                                this.details = details;
                            }
                        }
                    }
                }

                /**
                 * One element of the future list. All nine fields are Strings read by key name, so
                 * values such as high and low arrive as text and need parsing before being
                 * compared.
                 */
                public class FutureBean implements Serializable {

                    private String date;
                    private String text;
                    private String code1;
                    private String code2;
                    private String high;
                    private String low;
                    private String wind;
                    private String day;
                    /**
                     * Read from the cop key like the others. Its accessors sit first in the class,
                     * but Gson maps fields by name, so declaration order does not affect parsing.
                     */
                    private String cop;

                    public String getCop() {
                        return cop;
                    }

                    public void setCop(String cop) {
                        this.cop = cop;
                    }

                    public String getDate() {
                        return date;
                    }

                    public String getText() {
                        return text;
                    }

                    public String getCode1() {
                        return code1;
                    }

                    public String getCode2() {
                        return code2;
                    }

                    public String getHigh() {
                        return high;
                    }

                    public String getLow() {
                        return low;
                    }

                    public String getWind() {
                        return wind;
                    }

                    public String getDay() {
                        return day;
                    }

                    public void setDate(String date) {
                        this.date = date;
                    }

                    public void setText(String text) {
                        this.text = text;
                    }

                    public void setCode1(String code1) {
                        this.code1 = code1;
                    }

                    public void setCode2(String code2) {
                        this.code2 = code2;
                    }

                    public void setHigh(String high) {
                        this.high = high;
                    }

                    public void setLow(String low) {
                        this.low = low;
                    }

                    public void setWind(String wind) {
                        this.wind = wind;
                    }

                    public void setDay(String day) {
                        this.day = day;
                    }
                }
            }
        }
    }
}
