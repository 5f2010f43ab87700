/*
 * Wraps the application's default SharedPreferences behind a lazily created singleton with typed
 * getters and setters. Each call fetches the preferences anew through HTApplication.getInstance(),
 * so the application instance must exist before first use. Account objects are stored as Base64 of
 * Java serialization, keyed by their simple class name. Lists and arbitrary objects are stored as
 * Gson JSON, lists under a caller key and objects under the Type's toString, so each getter needs
 * the same key or Type used when saving.
 */
package com.misarix.gs.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.misarix.gs.HTApplication;
import com.misarix.gs.pojo.bean.Account;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.apache.commons.codec.binary.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SpUtils implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    static volatile SpUtils instance;

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    instance = new SpUtils();
                }
            }
        }
        return instance;
    }

    private SpUtils() {
        SharedPreferences sp = getSharedPreferences();
        // Registers the singleton for change callbacks, which onSharedPreferenceChanged ignores.
        sp.registerOnSharedPreferenceChangeListener(this);
    }


    //默认的SP
    private static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(HTApplication.getInstance());
    }

    /**
     * 获取字符串数据，默认值为""
     *
     * @param key SP的key
     * @return
     */
    public String getString(String key) {
        // A missing key yields "", so an absent value and a stored empty string look the same.
        return getSharedPreferences().getString(key, "");
    }

    /**
     * 设置字符串数据
     *
     * @param key   SP的key
     * @param value 设置的值
     */
    public void setString(String key, String value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(key, value);
        // commit writes to disk on the calling thread and its success flag is discarded; every
        // setter here does the same.
        editor.commit();
    }

    /**
     * 获取int类型数据，默认值为0
     *
     * @param key SP的key
     * @return
     */
    public int getInt(String key) {
        // Missing keys give 0; a key stored with another type makes SharedPreferences throw
        // ClassCastException.
        return getSharedPreferences().getInt(key, 0);
    }

    /**
     * 设置int数据
     *
     * @param key   SP的key
     * @param value 数据值
     */
    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    /**
     * 获取long数据
     *
     * @param key SP的key
     * @return long
     */
    public long getLong(String key) {
        return getSharedPreferences().getLong(key, 0);
    }

    /**
     * 设置long数据
     *
     * @param key   SP的key
     * @param value 数据值
     */
    public void setLong(String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    /**
     * 获取boolean数据
     *
     * @param key SP的key
     * @return boolean
     */
    public boolean getBoolean(String key) {
        return getSharedPreferences().getBoolean(key, false);
    }

    public void setboolean(String key, boolean value) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 存储用户信息对象
     */
    public void setClass(Account obj) {
        SharedPreferences sp = getSharedPreferences();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;
        try {
            objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(obj);
            String userBase64 = new String(Base64.encodeBase64(byteArrayOutputStream
                    .toByteArray()));
            // 保存该64位字符串
            SharedPreferences.Editor editor = sp.edit();
            // The key is the runtime class's simple name, so obj must be non-null. If
            // serialization throws an IOException, such as for a field that is not Serializable,
            // nothing is saved and the error is dropped.
            editor.putString(obj.getClass().getSimpleName(), userBase64);
            editor.commit();
        } catch (IOException e) {
        }
    }

    /**
     * 获取对象
     *
     * @return
     */
    public Account getClass(Account obj) {
        SharedPreferences sp = getSharedPreferences();
        // obj supplies both the key and the fallback: with no stored value the empty byte array
        // makes ObjectInputStream throw, the exception is printed and the same obj is returned; a
        // ClassNotFoundException also returns it unchanged.
        byte[] base64 = Base64.decodeBase64(sp.getString(obj.getClass().getSimpleName(), "")
                .getBytes());
        ByteArrayInputStream bais = new ByteArrayInputStream(base64);
        ObjectInputStream ois;
        try {
            ois = new ObjectInputStream(bais);
            try {
                obj = (Account) ois.readObject();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return obj;

    }

    /**
     * 将list 存入SharedPreferences
     *
     * @param key
     * @param list
     */
    public <T> void setList(String key, List<T> list) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // Written as a JSON array under the caller's key; a null list is written as the text
        // "null".
        editor.putString(key, new Gson().toJson(list));
        editor.commit();
    }

    /**
     * 获取key的list
     *
     * @param key
     * @return
     */
    public <T> List<T> getList(String key) {
        SharedPreferences sp = getSharedPreferences();
        List<T> list = new ArrayList<T>();
        // null as the default separates a missing key, answered with a new empty list, from a
        // stored value.
        String listStr = sp.getString(key, null);
        if (listStr == null) {
            return list;
        } else {
            list = new Gson().fromJson(listStr, new TypeToken<List<T>>() {
            }.getType());
            // Gson returns null for the text "null", which setList writes for a null list; this
            // turns that into an empty list too.
            if (list == null) {
                list = new ArrayList<>();
            }
        }
        return list;
    }

    /**
     * 获取 Object
     */
    public <T> T getObject(Type type) {
        // The key is type.toString(), which for a Class is "class " followed by its full name, so
        // getObject finds a value only when given the same Type that setObject used.
        String keysp = type.toString();
        String itemstr = SpUtils.getInstance().getString(keysp);
        // Missing, empty and unparsable values all give null.
        if (TextUtils.isEmpty(itemstr)) {
            return null;
        }
        T o = null;
        try {
            o = new Gson().fromJson(itemstr, type);
        } catch (Exception e) {
            return null;
        }
        return o;
    }

    /**
     * 存储 Object
     */
    public void setObject(Object object, Type type) {
        String keysp = type.toString();
        Gson gson = new Gson();
        String itemstr = gson.toJson(object);
        // Goes through the singleton's setString, so the JSON is committed synchronously.
        SpUtils.getInstance().setString(keysp, itemstr);
    }


    /**
     * Required by the listener interface; every change is ignored.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

}
