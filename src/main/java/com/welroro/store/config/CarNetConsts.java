/*
 * Holds the server locations and the relative request paths the app uses, as string constants,
 * plus one helper that turns an image path into a full url. The request paths have no leading
 * slash and BASE_URL ends with one, so joining them gives a single separator. Paths that end in a
 * slash take an id or other segment appended straight after them. getBaseUrlIcon is the only
 * method. It reads nothing but a system property and BASE_URL_ICON, so it can be called from any
 * thread.
 */
package com.welroro.store.config;

/**
 * Only static constants and one static helper, so no instance is ever needed.
 */
public final class CarNetConsts {

    /**
     * The trailing slash separates the host from each relative path below, because none of those
     * paths begins with a slash.
     */
    public static final String BASE_URL = "https://store.example/";
    /**
     * Uses plain http with an explicit port, unlike the other three locations.
     */
    public static final String WEB_URL = "http://203.0.113.10:6080/";
    /**
     * Has no trailing slash, so getBaseUrlIcon appends image paths to it directly. It is also the
     * fallback when the store.imageBaseUrl system property is not set.
     */
    public static final String BASE_URL_ICON = "https://server.example/mall4cloud";
    /**
     * Uses the secure websocket scheme and ends in a slash, so a segment added to it becomes a new
     * path segment.
     */
    public static final String WEB_SOCKET_URL = "wss://store.example/mall4cloud-device/websocket/";

    /**
     * 验证码登录
     */
    public static final String Login_FOR_CODE = "mall4cloud_auth/ua/loginForCode";
    /**
     * 获取短信验证码
     */
    public static final String Sms_Code = "mall4cloud_auth/ua/sendSmsCode";
    /**
     * 登录
     */
    public static final String Login_URL = "mall4cloud_auth/ua/login";
    /**
     * 退出登录
     */
    public static final String Login_OUT = "mall4cloud_auth/login_out";
    /**
     * 忘记密码
     */
    public static final String UpPassword = "mall4cloud_auth/ua/forget_password";
    /**
     * 修改密码
     */
    public static final String UPDATE_PASSWORD = "mall4cloud_auth/update_password";
    /**
     * 注销、启用、拉黑
     */
    public static final String ModifyAccountStatus = "mall4cloud_auth/ua/modify_account_status";
    /**
     * 首页图标
     */
    public static final String Index_Img = "mall4cloud_multishop/noPermissionRequired/index_img/list";

    /**
     * 角色列表
     */
    public static final String RoleList = "mall4cloud_rbac/role/list";
    /**
     * 用户列表
     */
    public static final String UserPageList = "mall4cloud_platform/sys_user/userPageList";
    /**
     * 新增用户
     */
    public static final String AddSubAccounts = "mall4cloud_user/a/user/addSubAccounts";
    /**
     * 修改用户
     */
    public static final String EditSubAccounts = "mall4cloud_user/multishop/user/editSubAccounts";
    /**
     * 修改用户前查询
     */
    public static final String GetSubUser = "mall4cloud_user/multishop/user";
    /**
     * 删除用户收货地址
     */
    public static final String DeleteUserAddress = "mall4cloud_order/orderAddr/delete";
    /**
     * 获取用户地址列表
     */
    public static final String GetUserAddressList = "mall4cloud_order/orderAddr/page";
    /**
     * 根据收货地址id,获取收货地址
     */
    public static final String GetUserAddress = "mall4cloud_order/orderAddr/getByOrderAddrId";
    /**
     * 修改用户收货地址
     */
    public static final String PutUserAddress = "mall4cloud_order/orderAddr/update";
    /**
     * 新增用户收货地址
     */
    public static final String PostUserAddressSave = "mall4cloud_order/orderAddr/save";

    /**
     * 用户注销
     */
    public static final String AccountCancellationApplication = "mall4cloud_user/a/user/accountCancellationApplication";

    /**
     * 获取省市区
     */
    public static final String GetAddressArea = "mall4cloud_user/area/list";
    /**
     * 获取疗程方案列表
     */
    public static final String SchemeConditioningList = "mall4cloud-multishop/multishop/schemeConditioning/list";
    /**
     * 根据层级，父层级id获取地址信息
     */
    public static final String GetAddressStreet = "mall4cloud_user/area/list_by_pid";
    /**
     * 添加购物车
     */
    public static final String PostShoppingCarAdd = "mall4cloud_product/shoppingCart/change_item";
    /**
     * 获取购物车信息
     */
    public static final String GetShoppingCarInfoList = "mall4cloud_product/shoppingCart/info";
    /**
     * 提交订单前确认
     */
    public static final String PostConfirmOrder = "mall4cloud_order/app/order/shopConfirm";
    /**
     * 获取子账户权限
     */
    public static final String GetUserPermissions = "mall4cloud_rbac/userPermissions/getUserPermissions";
    /**
     * 获取店主是否拥有设备
     */
    public static final String GetOwnsTheEquipment = "mall4cloud_device/device/obtainWhetherTheStoreOwnerOwnsTheEquipment";
    /**
     * 非会员提交订单前确认
     */
    public static final String PostNonCustomerOrderConfirm = "mall4cloud_order/store_owner/nonMemberOrder/confirm";
    /**
     * 提交订单
     */
    public static final String PostSubmitOrder = "mall4cloud_order/app/order/submitOrderShop";
    /**
     * 非会员提交订单
     */
    public static final String PostNonCustomerOrderSubmit = "mall4cloud_order/store_owner/nonMemberOrder/createOrder";
    /**
     * 会员间赠送会员卡
     */
    public static final String GiveMemberCard = "mall4cloud_order/store_owner/order/createCardOrder/";
    /**
     * 订单退款
     */
    public static final String PostOrderRefund = "mall4cloud_payment/orderPayment/refundOrder";
    /**
     * 物品核销常用商品
     */
    public static final String FreeInventoryItems = "mall4cloud_order/store_owner/common/freeInventoryItems";
    //卡券包分页
    public static final String ShowCardPack = "mall4cloud_order/store_owner/common/pageCardPackage";

    /**
     * 开启调理
     */
    public static final String AddConditioningRecord = "mall4cloud_user/multishop/conditioningRecords/conditioningRecord";
    /**
     * 关闭调理
     */
    public static final String CancelConditioning = "mall4cloud_multishop/member/conditioningRecords/cancel";
    /**
     * 删除调理
     */
    public static final String DeleteCondi = "mall4cloud_user/multishop/conditioningRecords/cancelConditioning";
    /**
     * 获取调理记录详情
     */
    public static final String ConConditioningRecord = "mall4cloud_user/multishop/conditioningRecords/";
    /**
     * 店主创建订单
     */
    public static final String PostOrderSubmit = "mall4cloud_order/store_owner/order/createOrder";
    /**
     * 订单详情
     */
    public static final String GetOrderDetail = "mall4cloud_order/p/myOrder/getOrderDetail";
    /**
     * 获取支付信息
     */
    public static final String GetOrderPayInfo = "mall4cloud_order/store_owner/order/orderPayInfo";

    /**
     * 获取设备列表
     */
    public static final String ConDeviceList = "mall4cloud-multishop/multishop/device/list";
    /**
     * 获取症状列表
     */
    public static final String SymptomList = "mall4cloud-multishop/multishop/symptom/list";
    /**
     * 获取症状详情
     */
    public static final String SymptomDetail = "mall4cloud-multishop/multishop/symptom/";
    /**
     * 获取设备详情
     */
    public static final String ConDeviceDetail = "mall4cloud-multishop/multishop/device/";
    /**
     * 多门店列表
     */
    public static final String MultishopList = "mall4cloud-multishop/multishop/position/list";
    /**
     * 获取设备当天调理次数
     */
    public static final String ConDeviceNumber = "mall4cloud_user/multishop/conditioningRecords/todayConditioningNumberForDevice";
    /**
     * 获取当天调理次数
     */
    public static final String TodayConditioningNumber = "mall4cloud_user/multishop/conditioningRecords/todayConditioningNumber";
    /**
     * 消费记录列表
     */
    public static final String ConConditioningList = "mall4cloud_user/multishop/conditioningRecords/consumerConditioningList";
    /**
     * 获取商家信息
     */
    public static final String User_Info = "mall4cloud_user/multishop/user/getMerchantInfo";




    /**
     * The paths in this block use a hyphen after the service prefix, while most paths above use an
     * underscore. They are separate literal strings, so changing the separator changes the path
     * that is requested.
     */
    public static final String CardTypeListURL = "mall4cloud-order/multishop/memberOrder/cardTypeList";//会员卡列表
    /**
     * Holds exactly the same path string as UserCardType, so changing one does not change the
     * other.
     */
    public static final String SelectUserCardList = "mall4cloud-order/multishop/memberOrder/selectUserCardList";//所有所拥有的卡
    /**
     * Update and save differ only in their last segment, under the hyphenated userMemberRecord
     * prefix.
     */
    public static final String UserMemberRecordUpdate = "mall4cloud-user/userMemberRecord/update";
    public static final String UserMemberRecordSave = "mall4cloud-user/userMemberRecord/save";
    public static final String GetUserMemberRecord = "mall4cloud-user/userMemberRecord/page";
    /**
     * userMemberPage also appears under the underscore prefix in UserMemberPage below. The two
     * strings differ only in prefix and middle segment.
     */
    public static final String GetUserMemberPage = "mall4cloud-user/userMemberRecord/userMemberPage";
    public static final String IsUserCardType = "mall4cloud-order/multishop/memberOrder/isUserCard";//用户是否是会员
    public static final String CardListByTypeId = "mall4cloud-order/multishop/memberOrder/selectCardListByTypeId";//会员卡

    /**
     * The paths in this group use the underscore prefix and the userMember segment, not the
     * hyphenated userMemberRecord paths above.
     */
    public static final String CustomerSaleMemberList = "mall4cloud_user/userMember/list";
    public static final String UserMemberPage = "mall4cloud_user/userMember/userMemberPage";
    public static final String UserMemberRecord = "mall4cloud_user/userMember/get";
    public static final String AddUser = "mall4cloud_user/userMember/addUserMember";//新增会员

    /**
     * 提交订单确认支付
     */
    public static final String PostOrderConfirm = "mall4cloud_order/store_owner/order/confirm";
    /**
     * 订单列表
     */
    public static final String GetOrderList = "mall4cloud_order/p/myOrder/searchOrder";
    /**
     * Ends in a slash, so the order key the caller appends becomes the final path segment.
     */
    public static final String GetOrderCancel = "mall4cloud_order/store_owner/order/cancelOrder/";
    public static final String GetMemberData = "mall4cloud-report/report/member/getMemberData";//报表
    /**
     * Ends in a slash, like GetOrderCancel, so the order id follows directly.
     */
    public static final String PostShopOrderInfo = "mall4cloud_order/store_owner/order/getOrderInfoById/";//订单详情
    public static final String PostShopOrderList = "mall4cloud_order/store_owner/order/pageOrder";
    /**
     * Ends in a slash as well. It differs from PostShopOrderInfo only in the getOrderDetailsInfo
     * segment.
     */
    public static final String PostShopOrderInfoDetail = "mall4cloud_order/store_owner/order/getOrderDetailsInfo/";
    public static final String PutOrderReceipt = "mall4cloud_order/p/myOrder/confirmReceipt";//确认收货
    public static final String PostPayQrCode = "mall4cloud_order/store_owner/order/getPaymentCode";//获取支付二维码
    /**
     * Unlike most constants here, the name starts in lower case. The path repeats the same wording
     * under the payment prefix.
     */
    public static final String checkThePaymentStatusOfTheOrder = "mall4cloud_payment/orderPayment/checkThePaymentStatusOfTheOrder";//检验付款情况
    public static final String SingleGoodsInfoDetail = "mall4cloud_order/store_owner/product/skuList";//单次商品
    /**
     * The path ends in singleItemPage. The path ending in singleItemPageOrder belongs to
     * SingleStoreGoodsInfoPage.
     */
    public static final String SingleItemPageOrder = "mall4cloud_order/store_owner/product/singleItemPage";//单次商品
    public static final String PackageGoodsInfoDetail = "mall4cloud_order/store_owner/product/packageDetailPage";//卡券包商品
    public static final String PackageStoreGoodsInfoPage = "mall4cloud_order/store_owner/product/packagePage";//卡券包分页
    /**
     * The path ends in singleItemPageOrder, while SingleItemPageOrder holds the path ending in
     * singleItemPage.
     */
    public static final String SingleStoreGoodsInfoPage = "mall4cloud_order/store_owner/product/singleItemPageOrder";//单次商品分页
    public static final String ScanCodeToCheckInventory = "mall4cloud_order/store_owner/order/scanCodeToCheckInventory";//扫码查询库存
    public static final String InventoryWriteOffRecords = "mall4cloud_order/storeOwnerInventoryUsageDetails/inventoryWriteOffRecords";//核销库存记录
    public static final String WxQRCode = "mall4cloud_user/multishop/user/wxQRCode";//微信二维码、手机号
    public static final String versionInfo = "mall4cloud_user/multishop/user/getMerchantVersion";//版本号
    public static final String StoreOwnerInventoryRanking = "mall4cloud_order/store_owner/common/storeOwnerInventoryRanking";//店主库存排行


    public static final String ConditioningStoreOwnerRecord = "mall4cloud_user/multishop/conditioningRecords/conditioningStoreOwnerRecord";//店主正在调理的记录
    public static final String AddRecordDevice = "mall4cloud_user/multishop/conditioningRecords/conditioningRecordAddDevice";//提前连接设备
    public static final String UpdateNickName = "mall4cloud-user/userMemberRecord/updateNickName";//修改昵称
    /**
     * Holds exactly the same string as SelectUserCardList, so both constants reach the same path.
     */
    public static final String UserCardType = "mall4cloud-order/multishop/memberOrder/selectUserCardList";//商家是否是高级会员
    public static final String orderRecordPage = "mall4cloud-order/multishop/memberOrder/orderRecordPage";//商品记录

    public static final String PackageProductInfoPage = "mall4cloud_product/app/productInfo/packagePage";//套餐商品列表
    public static final String PackageProductInfoDetail = "mall4cloud_product/app/productInfo/packageDetailPage";//套餐商品详情
    /**
     * The ProductInfoPage segment starts with a capital letter. Paths are matched as written, so
     * keep the case.
     */
    public static final String SingleProductInfoPage = "mall4cloud_product/app/productInfo/ProductInfoPage";//单次商品列表
    public static final String SingleProductInfoDetail = "mall4cloud_product/app/productInfo/prod_info";//单次商品详情
    public static final String productInformationAndDetails = "mall4cloud_product/app/productInfo/productInformationAndDetails";//系疗单
    public static final String CreateOrder = "mall4cloud-order/multishop/memberOrder/createOrder";//高级会员创建订单
    public static final String savePurchaseCart = "mall4cloud_product/purchaseCart/savePurchaseCart";//添加购物车
    public static final String getUserInfoCart = "mall4cloud_product/purchaseCart/getUserInfoCart";//获取信息
    public static final String updatePurchaseCart = "mall4cloud_product/purchaseCart/updatePurchaseCart";//更新购物车
    public static final String deletePurchaseCart = "mall4cloud_product/purchaseCart/deletePurchaseCart";//删除购物车
    public static final String checkItems = "mall4cloud_product/purchaseCart/check_items";//勾选商品
    public static final String merchantScanningCode = "mall4cloud_payment/orderPayment/merchantScanningCode";//商家扫码支付
    public static final String CheckTrialOperationConfig = "mall4cloud-multishop/trialOperationConfig/checkTrialOperationConfig";//校验是否为试运营

    /**
     * Ends in a slash, so the value the caller appends becomes the last path segment.
     */
    public static final String ActivationCode = "mall4cloud-multishop/multishop/device/activationCode/";//激活码


    /**
     * 图片url拼接
     *
     * @param url 图片url
     * @return 完整的图片url
     */
    public static String getBaseUrlIcon(String url) {
        // A null url gives an empty string, so callers always receive a non-null value.
        if (url != null) {
            // The prefix check matches both http and https. Such absolute urls are returned
            // unchanged.
            if (url.startsWith("http")) {
                return url;
            }
            // The store.imageBaseUrl system property, when set, replaces BASE_URL_ICON. No
            // separator is inserted, so a relative url such as /img/a.png must bring its own
            // leading slash.
            return System.getProperty("store.imageBaseUrl", BASE_URL_ICON) +url;
        }
        return "";
    }
}
