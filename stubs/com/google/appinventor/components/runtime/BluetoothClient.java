// Stand-in for App Inventor's BluetoothClient: a serial-port (RFCOMM) connection to a paired device, through
// Android's Bluetooth.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import com.google.appinventor.components.runtime.errors.PermissionException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BluetoothClient
{
  private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

  private final Form form;
  private BluetoothSocket socket;

  public BluetoothClient(Form form) {
    this.form = form;
  }

  public void setComponentName(String name) {}

  // "address name" for each paired device.
  public List<String> AddressesAndNames() {
    ArrayList<String> devices = new ArrayList<>();
    for (BluetoothDevice device : adapter().getBondedDevices()) {
      devices.add(device.getAddress() + " " + device.getName());
    }
    return devices;
  }

  // Connects to the device whose address begins the given text.
  public boolean Connect(String address) {
    BluetoothAdapter adapter = adapter();
    try {
      // The first 17 characters are always taken as the address, and a failed connect just returns
      // false. App Inventor's BluetoothClient reports a failed connection as a form error instead.
      BluetoothSocket newSocket = adapter.getRemoteDevice(address.substring(0, 17))
          .createRfcommSocketToServiceRecord(SERIAL_PORT);
      newSocket.connect();
      socket = newSocket;
      return true;
    } catch (IOException e) {
      return false;
    }
  }

  public void SendText(String text) throws IOException {
    if (socket == null) {
      Toast.makeText(form, "Not connected to a Bluetooth device", Toast.LENGTH_LONG).show();
      return;
    }
    socket.getOutputStream().write(text.getBytes());
  }

  // Android 12 and later ask for BLUETOOTH_CONNECT before an app reads or connects to paired devices.
  private BluetoothAdapter adapter() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
        && form.checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
      throw new PermissionException(Manifest.permission.BLUETOOTH_CONNECT);
    }
    return BluetoothAdapter.getDefaultAdapter();
  }
}
