/*
 * Holds process-wide state as public static fields that any class can read or replace. It covers
 * the service tokens, the client version and the signed-in user's data. It also covers the
 * permission, user and sign-in helpers, the current community and location helpers, and the
 * application context. The rest are two storage objects, an activity list, a service intent, the
 * database manager, a lock and the Bluetooth lock object.
 */
package com.obtevik.dedhql.wy.Config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obtevik.dedhql.wy.Action.LocationAction;
import com.obtevik.dedhql.wy.Action.LocationCommunityAction;
import com.obtevik.dedhql.wy.Action.SignAction;
import com.obtevik.dedhql.wy.Action.UserAction;
import com.obtevik.dedhql.wy.Action.UserPermission;
import com.obtevik.dedhql.wy.Org.BluelockLok;
import com.obtevik.dedhql.wy.Org.SharedStorage;
import com.obtevik.dedhql.wy.Sqlite.Fields.UserInfo;
import com.obtevik.dedhql.wy.Sqlite.Lib.DBManager;

import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * Every field except headCount starts as null or false and stays that way until other code assigns
 * it; headCount, the to-do count, starts at 0.
 */
public class Constants {
   //Token
   public static String Token;
   //接口服务token
   public static String vToken;
   //客户端版本
   public static String Version;
   //客户端用户信息
   public static UserInfo.DataBean userInfo;
   //权限机构
   public static UserPermission userPermission;
   //user对象
   public static UserAction userAction;
   //签到对象
   public static SignAction signAction;
    /**
     * 是否认证
     */
   public static boolean isAuth;
   //当前连接小区
   public static LocationCommunityAction community;
   //定位工具
   public static LocationAction location;
   //Application全局上下文
   public static Context ApplicationContenxt;
   //sharedPreferences
   public static SharedStorage sharedStorage;
   //storage
   public static SharedStorage storage;
   //Activity
    public static List<Activity> activities;
   //打开Service
    public static Intent serviceIntent;
   //数据库
    public static DBManager dbManager;
   //锁
    public static Lock lock;
   //蓝牙门禁对象
    public static BluelockLok bluelockLok;

    /**
     * 待办
     */
    public static int headCount=0;
}
