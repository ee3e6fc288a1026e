package com.obtevik.dedhql.wy.Config;

/**
 * Permission action names. The string values are what get stored and compared, so changing a value
 * changes which permission matches.
 */
public class AppContants {
    /**
     * 全局权限操作
     */
    //操作
    public static final String VIEW="view";         //查看
    public static final String ADD="add";           //新增
    public static final String EDIT="edit";         //编辑
    public static final String DELETE="del";        //删除
    public static final String APPOEROVE="manageWork"; //审批

    //类型
    public static final String COMPLAIN ="manageOwner1";  //投诉
    public static final String REPAIR="manageOwner2";     //报修
    public static final String ENVIRONMENT="manageOwner3";//环境审核
}
