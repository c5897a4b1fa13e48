/*
 * Wraps a parsed JSON response. The constructor copies version, code and msg, and sorts the "info"
 * value by its exact runtime class into dataMessage for a string, info for an object or array for
 * an array. Accessors then turn that content into typed objects with fastjson: getData and
 * getDataList map the whole object or array, the dotted-path methods walk nested objects starting
 * from info, and getPageData builds an ApiPageData from pageNo, the optional totalPage and
 * nextTimestamp, and a list field. Each info-based accessor dereferences info, so it needs a
 * response whose "info" was a JSON object.
 */
package com.dalvivia.yuanbaoshu.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalvivia.yuanbaoshu.utils.MiscUtils;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * API 接口返回基础类
 */

public class ApiResponse<T> implements Serializable {

    private String version;

    private int code;

    private String msg;

    private String id;

    private JSONObject info;

    private JSONArray array;

    /**
     * Set only when "info" held a string.
     */
    private String dataMessage;

    private String dataString;

    /**
     * The raw "info" value, kept whatever its type.
     */
    private Object dataObject;

    public JSONArray getArray() {
        return array;
    }

    public void setArray(JSONArray array) {
        this.array = array;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ApiResponse() {
        // 默认构造方法
    }

    /**
     * 构造方法·初始化所有数据
     */
    public ApiResponse(JSONObject jsonObject) {
        // The comparisons use getClass() ==, so only exactly String, JSONObject or JSONArray
        // match. A null value or any other type, such as a number, leaves all three typed fields
        // null.
        if (jsonObject.containsKey("info")) {
            dataObject = jsonObject.get("info");
            if (dataObject != null) {
                if (dataObject.getClass() == String.class) {
                    dataMessage = (String)dataObject;
                } else if (dataObject.getClass() == JSONObject.class) {
                    info = (JSONObject)dataObject;
                } else if (dataObject.getClass() == JSONArray.class) {
                    array = (JSONArray) dataObject;
                }
            }
        }

        if (jsonObject.containsKey("version")) {
            version = jsonObject.getString("version");
        }

        if (jsonObject.containsKey("code")) {
            // getIntValue turns a null value into 0, and a missing key leaves the field at its
            // default of 0.
            code = jsonObject.getIntValue("code");
        }

        if(jsonObject.containsKey("msg")) {
            msg = jsonObject.getString("msg");
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public JSONObject getInfo() {
        return info;
    }

    public void setInfo(JSONObject info) {
        this.info = info;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDataString() {
        return dataString;
    }

    /**
     * 获取实体数据
     */
    public T getData(Type cls) {
        // Serialises info to text and parses it back, so fastjson can bind to any Type, including
        // a generic type.
        return JSON.parseObject(this.info.toJSONString(), cls);
    }

    /**
     * 获取集合数据
     */
    public List<T> getDataList(Type cls) {
        List<T> dataList = new ArrayList<>();

        // When the array is absent or empty the result is an empty list, never null.
        if (MiscUtils.isNotEmpty(array)) {
            for (int i = 0; i < array.size(); i++) {
                dataList.add(JSON.parseObject(array.get(i).toString(), cls));
            }
        }
        return dataList;
    }

    /**
     * 获取指定实体的JSON对象
     */
    public <T> T getData(String entity, Class<T> cls) {
        // The method-level T hides the class's T. A path such as "a.b" walks info.a.b, and every
        // segment must name a nested object: getJSONObject returns null for a missing key, and the
        // next step then throws a NullPointerException.
        String[] ss = entity.split("\\.");
        JSONObject temp = this.info;
        for (String s : ss) {
            temp = temp.getJSONObject(s);
        }
        return JSON.parseObject(temp.toJSONString(), cls);
    }

    public <T> ApiPageData<T> getPageData(String entity, Class<T> cls) {
        return parsePageResponse(this.info, entity, cls);
    }

    private <T> ApiPageData<T> parsePageResponse(JSONObject info, String entity, Class<T> cls) {
        ApiPageData<T> pageData = new ApiPageData<>();
        // pageNo is read without a presence check and comes out 0 when missing. totalPage and
        // nextTimestamp are set only when present, so otherwise ApiPageData keeps its own
        // defaults.
        pageData.setPageNo(info.getIntValue("pageNo"));
        if (info.containsKey("totalPage")) {
            pageData.setTotalPage(info.getIntValue("totalPage"));
        }

        if (info.containsKey("nextTimestamp")) {
            pageData.setNextTimestamp(info.getLong("nextTimestamp"));
        }

        // entity names the list field directly in info; it is not split on dots.
        List<T> dataList = getApiPageDataArray(info, entity, cls);
        pageData.setDataList(dataList);
        return pageData;
    }

    /**
     * 获取响应的分页数据列表，只能用于专门定义的分页返回类型的接口
     */
    public <T> ApiPageData<T> getPageData(Class<T> cls) {
        return parsePageResponse(this.info, cls);
    }

    private <T> ApiPageData<T> parsePageResponse(JSONObject info, Class<T> cls) {
        ApiPageData<T> pageData = new ApiPageData<>();
        pageData.setPageNo(info.getIntValue("pageNo"));
        if (info.containsKey("totalPage")) {
            pageData.setTotalPage(info.getIntValue("totalPage"));
        }

        if (info.containsKey("nextTimestamp")) {
            pageData.setNextTimestamp(info.getLong("nextTimestamp"));
        }

        // Always reads the list from "messageList".
        List<T> dataList = getApiPageDataArray(info, cls);
        pageData.setDataList(dataList);
        return pageData;
    }

    /**
     * 获取指定路径的JSONObject并转为实体
     */
    public <T> T getEntity(String entity, Class<T> cls) {
        String[] ss = entity.split("\\.");
        JSONObject temp = this.info;
        for (String s : ss) {
            temp = temp.getJSONObject(s);
        }
        // Same walk as getData(String, Class), but converts the JSONObject directly with
        // toJavaObject rather than going through JSON text.
        return JSON.toJavaObject(temp, cls);
    }

    /**
     * 获取响应列表数据，默认读取messageList字段
     */
    public <T> List<T> getDataArray(Class<T> cls) {
        // "messageList" must be a top-level array in info, or the call throws.
        return getDataArray("messageList", cls);
    }

    /**
     * 获取指定json中的列表数据
     */
    public <T> List<T> getDataArray(String entity, Class<T> cls) {
        List<T> arrayList = new ArrayList<>();
        String[] ss = entity.split("\\.");
        JSONObject temp = this.info;
        // Every segment except the last names a nested object, and the last names the array. For
        // example, "data.items" reads the "items" array inside info.data. A missing array leaves
        // array null, and size() then throws.
        for (int i = 0; i < ss.length - 1; i++) {
            temp = temp.getJSONObject(ss[i]);
        }
        JSONArray array = temp.getJSONArray(ss[ss.length - 1]);
        for (int i = 0; i < array.size(); i++) {
            // getObject converts each element to cls, and the list keeps the element order.
            T t = array.getObject(i, cls);
            arrayList.add(t);
        }
        return arrayList;
    }

    /**
     * 获取API返回的分页数据列表
     */
    public <T> List<T> getApiPageDataArray(JSONObject info, Class<T> cls) {
        List<T> arrayList = new ArrayList<>();
        // Used by the one-argument parsePageResponse. It takes info as a parameter instead of
        // reading the field.
        JSONArray array = info.getJSONArray("messageList");
        for (int i = 0; i < array.size(); i++) {
            T t = array.getObject(i, cls);
            arrayList.add(t);
        }
        return arrayList;
    }

    /**
     * 获取分页API的 JSONArray 列表对象
     */
    public <T> List<T> getApiPageDataArray(JSONObject info, String entity, Class<T> cls) {
        List<T> arrayList = new ArrayList<>();
        // Used by the entity-taking parsePageResponse. A missing entity key leaves array null, and
        // the loop then throws.
        JSONArray array = info.getJSONArray(entity);
        for (int i = 0; i < array.size(); i++) {
            T t = array.getObject(i, cls);
            arrayList.add(t);
        }
        return arrayList;
    }
}
