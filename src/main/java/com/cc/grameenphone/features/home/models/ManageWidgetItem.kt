/*
 * Declares an empty class with no fields or behaviour.
 */
package com.cc.grameenphone.features.home.models

class ManageWidgetItem {
}
