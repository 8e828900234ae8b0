/*
 * Lets the user write a notepad entry for a member in one of three modes, picked from intent
 * extras at startup: editing an existing record, adding a new one, or reading one without changes.
 * The submit button hands the text to EditNotePadPresenter, and its success callback,
 * saveNotepadSuccess, closes the screen. The isEdit and isSave flags are set in onInitView. isEdit
 * picks which request is sent, and either flag makes leaving with text ask for confirmation.
 */
package com.welroro.store.activity.member

import android.app.Dialog
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.welroro.store.R
import com.welroro.store.bean.MemberRecordRequest
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.dialog.DialogLoader

class EditNotePadActivity : BaseMvpActivity<EditNotePadPresenter>(), EditNotePadView {

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_edit_note_pad
    }

    var etContent: EditText? = null
    var isEdit = false
    override fun onInitView() {
        etContent = findViewById(R.id.et_content)
        val btn_submit = findViewById<TextView>(R.id.btn_submit)
        val content = intent.getStringExtra("content") ?: ""
        val recordId = intent.getStringExtra("recordId")
        // The extras are checked in this order: a recordId means edit that record, then content
        // without a recordId means read-only, then a userId means a new entry. For example,
        // recordId "r1" with content "x" opens in edit mode with "x" already filled in.
        if (!TextUtils.isEmpty(recordId)) {
            etContent!!.setText(content)
            isEdit = true
        } else if (!TextUtils.isEmpty(content)) {
            // read-only view of an existing entry
            etContent!!.setText(content)
            etContent!!.isEnabled = false
            btn_submit.visibility = View.GONE
            isEdit = false
        } else if (!TextUtils.isEmpty(intent.getStringExtra("userId") ?: "")) {
            isEdit = false
            isSave = true
        } else {
            // With none of these extras, isEdit is still set, so submitting takes the update path
            // with whatever recordId was read, which is null when that extra is absent.
            isEdit = true
        }
        btn_submit.setOnClickListener {
            // This reads the text as it is now, shadowing the content extra read at startup.
            val content = etContent!!.text.toString()
            if (TextUtils.isEmpty(content)) {
                XToastUtils.toast("请输入日志")
                return@setOnClickListener
            }
            // isEdit sends an update keyed by recordId. Otherwise a save is tied to the member
            // through the name (the member's phone) and userId extras.
            if (isEdit) {
                presenter.editNotepad(MemberRecordRequest().apply {
                    this.recordId = recordId
                    this.remark = content
                })
            } else {
                presenter.saveNotepad(MemberRecordRequest().apply {
                    this.remark = content
                    this.phoneNum = intent.getStringExtra("name")
                    this.userMemberId = intent.getStringExtra("userId")
                })
            }
        }
        // The back icon and onBackPressed share one rule: empty text closes at once, and otherwise
        // showExitDialog decides.
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            if (!TextUtils.isEmpty(etContent!!.getText())) {
                showExitDialog()
            } else {
                finish()
            }
        }
    }

    var dialog: Dialog? = null
    private fun showExitDialog() {
        // In read-only mode neither flag is set, so the screen closes without asking. The dialog
        // is built once and reused on later calls.
        if (!isEdit && !isSave) {
            finish()
            return
        }
        if (dialog == null) {
            dialog = DialogLoader.getInstance()
                .showConfirmDialog(this,
                    "提示",
                    "是否退出编辑?",
                    "取消",
                    { dialog, which ->
                        dialog.dismiss()
                    }, "退出", { dialog, which ->
                        dialog.dismiss()
                        finish()
                    })
        }
        dialog?.show()
    }

    /**
     * This is set only in the userId branch. It makes a new-entry screen confirm before discarding
     * typed text.
     */
    var isSave = false

    override fun createPresenter() = EditNotePadPresenter()

    /**
     * The presenter calls this after a successful save or update.
     */
    override fun saveNotepadSuccess() {
        finish()
    }

    override fun onBackPressed() {
        if (!TextUtils.isEmpty(etContent!!.getText())) {
            showExitDialog()
        } else {
            finish()
        }
    }

}
