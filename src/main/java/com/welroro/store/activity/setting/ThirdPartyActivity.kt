/*
 * Shows a fixed page that tells the user which outside parties and embedded SDKs receive their
 * data, and for what purpose. The layout comes from onInitBindLayoutId. onInitView wires the back
 * button and puts one hard-coded string into the content view, so any change to the disclosure
 * wording means editing the literal here.
 */
package com.welroro.store.activity.setting

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.obdator.lib.mvp.activity.BaseActivity

class ThirdPartyActivity : BaseActivity(){
    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_third_party
    }

    override fun onInitView() {
        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener {
            finish()//返回
        }

        val msg = findViewById<TextView>(R.id.tv_content)
        // The text is built by joining literals with "+". A pair of "\n" produces a blank line
        // between entries, and "\n\n\n" separates the two numbered sections. Entries in the first
        // section are indented with three spaces, while those in the second are not.
        val text = "为保障示例优选相关功能的实现与应用安全稳定的运行，我们可能会接入由第三方及关联方提供的软件开发包(SDK)，应用程序接口(API)等代码通过其他合作方式，以实现相关目的。合作方具体的数据处理情况请参见其隐私政策或相关服务说明。请注意，合作方的代码可能因为其版本升级，策略调整等原因导致数据处理类型存在一定变化，请以其公示的官方说明为准。\n" +
                "\n" +
                "\n" +
                "一.第三方合作方清单\n" +
                "   在我们向您提供产品或服务时，由于部分产品或服务是示例优选无法单独完成的，因此我们可能会与其他合作第三方共享或委托处理您的部分个人信息，以保障产品或服务的顺利完成。\n" +
                "\n" +
                "   所涉第三方：快递物流服务提供商\n" +
                "   第三方主体身份：山东卓越供应链管理有限公司，杭州酷仓宝科技有限公司\n" +
                "   共享个人信息：用户自填的收货信息\n" +
                "   使用目的：提供物流配送服务\n" +
                "   使用场景：订单配送\n" +
                "   共享方式：API后台接口传输\n" +
                "\n" +
                "   所涉第三方：短信渠道合作方\n" +
                "   第三方主体身份：腾讯云\n" +
                "   共享的个人信息：手机号，短信内容\n" +
                "   使用目的：提供短信发送服务\n" +
                "   使用场景：短信发送场景\n" +
                "   共享方式：API后台接口传输\n" +
                "\n" +
                "   所涉第三方：第三方支付机构\n" +
                "   第三方主体身份：上海富友支付服务股份有限公司\n" +
                "   共享的个人信息：交易信息，支付信息，订单相关信息\n" +
                "   使用目的：确认您的支付指令并完成支付\n" +
                "   使用场景：下单支付\n" +
                "   共享方式：API后台接口传输\n" +
                "\n" +
                "\n" +
                "二．内嵌第三方SDK清单\n" +
                "第三方公司名称：深圳市腾讯计算机系统有限公司\n" +
                "产品类型：Bugly Android\n" +
                "共享信息名称：手机型号，手机品牌，Android系统版本，Android系统api等级，厂商系统版本，cpu架构类型，设备是否root，磁盘空间占用大小，sdcard空间占用大小，内存空间占用大小，网络类型，应用当前正在运行的进程名和PID\n" +
                "使用场景：App发生异常时\n" +
                "使用目的：收集App运行过程中产生的异常信息\n" +
                "共享方式： SDK\n" +
                "隐私链接：https://privacy.qq.com/document/preview/fc748b3d96224fdb825ea79e132c1a56"

        msg.text = text
        // LinkMovementMethod lets the TextView scroll and respond to taps on clickable spans. A
        // plain String carries no spans of its own, so the address at the end of the text becomes
        // tappable only if the view turns it into a link.
        msg.setMovementMethod(LinkMovementMethod.getInstance())

    }
}
