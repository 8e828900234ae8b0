/*
 * Holds the numeric menu identifiers that gate features in the store app. Each constant is
 * compared against a menu entry's menuId; for example, AddViewUtil shows the scan and product-sale
 * entries only when a menu with HOME_SCAN_CODE_ADJUSTMENT or HOME_PRODUCT_SALES is present. The
 * ids fall into three groups: 下级 uses 273–297, 首页 uses 415–423 and 我的 uses 425–431. The numbers
 * have gaps and are not declared in numeric order.
 */
package com.welroro.store.config

/**
 * An object of compile-time constants, so each value is inlined wherever it is read and no
 * instance state exists.
 */
object PermissionConfig {

    // 下级—添加会员
    const val CHILD_MEMBER_ADD = 273

    // 下级—下单
    const val CHILD_PLACE_AN_ORDER = 274

    // 下级—设备增值
    const val CHILD_EQUIPMENT_ADDITION = 275

    // 下级—赠送体验卡
    const val CHILD_GIFT_EXPERIENCE_CARD = 277

    // 下级—立即调理
    const val CHILD_IMMEDIATE_CONDITIONING = 278

    // 下级—会员出售
    const val CHILD_MEMBERSHIP_SALES = 279

    // 下级—非会员售卖，扫码出售
    const val CHILD_NO_MEMBERSHIP_SALES = 280

    // 下级—取消订单
    const val CHILD_CANCEL_ORDER = 281

    // 下级—查看详情
    const val CHILD_SEE_DETAIL = 282

    // 下级—去支付
    const val CHILD_GO_PAY = 283

    // 下级—申请退款
    const val CHILD_APPLY_REFUND = 284

    // 下级—添加店铺，子管理员添加店铺
    const val CHILD_ADD_SHOP = 287

    // 下级—添加设备
    const val CHILD_ADD_EQUIPMENT = 288

    // 下级—添加子管理员
    const val CHILD_CHILD_ADD = 289

    // 下级—编辑子管理员
    const val CHILD_CHILD_EDIT = 290

    // 下级—子管理员开始调理码
    const val CHILD_CHILD_START_CODE = 291

    // 下级—礼品核销
    const val CHILD_GIFT_VERIFICATION = 292

    // 下级—核销记录
    const val CHILD_WRITE_OFF_RECORD = 296

    // 下级—使用设备
    const val CHILD_USE_MACHINE = 297

    // 我的—店铺订单
    const val MINE_STORE_ORDERS = 425

    // 我的—客户调理记录
    const val MINE_CUSTOMER_CONDITIONING_RECORDS = 427

    // 我的—我的库存
    const val MINE_MY_INVENTORY = 426

    // 我的—子管理员
    const val MINE_CHILD_MANAGER = 428

    // 我的—会员管理
    const val MINE_MEMBER_DATA = 431

    // 首页—客户管理
    const val HOME_CUSTOMER_MANAGEMENT = 415

    // 首页—设备管理
    const val HOME_MACHINE_MANAGEMENT = 416

    // 首页—调整记录
    const val HOME_ADJUSTMENT_RECORDS = 417

    // 首页—门店数据
    const val HOME_STORE_DATA = 418

    // 首页—扫码调理
    const val HOME_SCAN_CODE_ADJUSTMENT = 419

    // 首页—商品出售
    const val HOME_PRODUCT_SALES = 420

    // 首页—待确认操作
    const val HOME_HOMEPAGE_PENDING_CONFIRMATION = 421

    // 首页—查看数据详情
    const val HOME_STORE_DATADETAILS = 422

    // 首页—请求设备
    const val HOME_STORE_MACHINESVAL = 423

}
