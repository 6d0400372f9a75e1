package com.cc.grameenphone.features.reset_pin.view
