/*
 * Maps numeric chip identifiers to named constants; fromValue scans every constant in declaration
 * order and returns the one whose value matches, falling back to ESP_CHIP_ID_INVALID for any
 * unlisted number, e.g. 3.
 */
package com.ixdavo.same.ui.setting.bean;

public enum EspChipId {
    ESP_CHIP_ID_ESP32(0),
    ESP_CHIP_ID_ESP32S2(2),
    ESP_CHIP_ID_ESP32C3(5),
    ESP_CHIP_ID_ESP32S3(9),
    ESP_CHIP_ID_ESP32C2(12),
    ESP_CHIP_ID_ESP32C6(13),
    ESP_CHIP_ID_ESP32H2(16),
    ESP_CHIP_ID_ESP32P4(18),
    ESP_CHIP_ID_INVALID(0xFFFF);

    private final int value;

    EspChipId(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static EspChipId fromValue(int value) {
        for (EspChipId id : EspChipId.values()) {
            if (id.getValue() == value) {
                return id;
            }
        }
        return ESP_CHIP_ID_INVALID;
    }
}
