package com.welroro.store.conditioning;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.helper.GsonHelper;
import com.welroro.store.bean.ConditioningMeshRequest;
import com.welroro.store.bean.RecordDeviceRequest;
import com.welroro.store.support.StoreTestBase;

import java.io.IOException;

/** What the backend stand-in holds now, read through the app's own API client. */
final class Backend {

    private Backend() {
    }

    static JsonObject data(String path) {
        JsonObject answer = StoreTestBase.call(path, JsonObject.class);
        if (!answer.get("success").getAsBoolean()) {
            throw new AssertionError(path + ": " + answer.get("msg").getAsString());
        }
        return answer.getAsJsonObject("data");
    }

    static String recordStatus(String recordId) {
        return data("mall4cloud_user/multishop/conditioningRecords/" + recordId).get("status").getAsString();
    }

    static String deviceStatus(String deviceId) {
        return data("mall4cloud-multishop/multishop/device/" + deviceId).get("status").getAsString();
    }

    /** Uses left on a member's card, or -1 when the card is no longer usable (used up, expired). */
    static int usesLeft(long userId, String cardNumber) {
        JsonObject answer = StoreTestBase.call("mall4cloud-order/multishop/memberOrder/selectUserCardList?userId=" + userId, JsonObject.class);
        for (JsonElement card : answer.getAsJsonArray("data")) {
            if (cardNumber.equals(card.getAsJsonObject().get("cardNumber").getAsString())) {
                return card.getAsJsonObject().get("allCount").getAsInt();
            }
        }
        return -1;
    }

    /** The newest record of the shop, as the records list shows it first. */
    static JsonObject newestRecord() {
        return data("mall4cloud_user/multishop/conditioningRecords/consumerConditioningList?pageNum=1&pageSize=1")
                .getAsJsonArray("list").get(0).getAsJsonObject();
    }

    /** The owner starts a device as AdSubmitStoreActivity does; answers the new record's id. */
    static String ownerStarts(String deviceId, String schemeId, String symptomId) {
        ConditioningMeshRequest request = new ConditioningMeshRequest();
        request.setSchemeConditioningId(schemeId);
        request.setSymptomTypeId(symptomId);
        request.setDeviceId(deviceId);
        return post("mall4cloud_user/multishop/conditioningRecords/conditioningStoreOwnerRecord", request).get("id").getAsString();
    }

    /** A device is put on a planned record, as OptimizationPlanActivity does with a device from its grid. */
    static void attach(String recordId, String deviceId) {
        post("mall4cloud_user/multishop/conditioningRecords/conditioningRecordAddDevice", new RecordDeviceRequest(recordId, deviceId, 1));
    }

    private static JsonObject post(String path, Object request) {
        try {
            String body = ApiManager.getInstance().getDefault().post(path, request).blockingFirst().string();
            JsonObject answer = GsonHelper.GSON.fromJson(body, JsonObject.class);
            if (!answer.get("success").getAsBoolean()) {
                throw new AssertionError(answer.get("msg").getAsString());
            }
            return answer.getAsJsonObject("data");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
